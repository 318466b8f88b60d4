/*
 * Packs one of several unrelated deferred actions into a single Runnable made of an int tag, two
 * Object slots and an int, and on run() switches on the tag to cast the slots back and perform
 * that action: handing an intent to a handler, posting a notification, recording one dependency of
 * a combined future, reporting a module state, setting a typeface, settling a bottom sheet or
 * forwarding a navigation event. The constructors fix which object goes into which slot, so a kind
 * that does not match the slot types fails with ClassCastException only when run() executes.
 */
package app.constraints;

import app.bridge3.ModuleManager;
import app.browser.CallbackHolder;
import androidx.core.util.Preconditions;
import app.futures.CombinedFuture;
import app.futures.Futures;
import app.modules.ModuleException;
import app.tasks.ResultFuture;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Chooses the branch in run(); any value outside 0 to 5 falls through to the navigation
     * callback.
     */
    public final int kind;

    public final Object first;

    /**
     * Meaning depends on kind: request or notification id, index into the combined values, module
     * id, typeface style, settle target, or navigation event.
     */
    public final int number;

    public final Object second;

    public DispatchRunnable2(ModuleManager first, int number, String second) {
        this.kind = 3;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    /**
     * Takes second before first, the reverse order of the next constructor, though both leave kind
     * to the caller.
     */
    public DispatchRunnable2(Object second, int number, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.number = number;
        this.first = first;
    }

    public DispatchRunnable2(Object first, Object second, int number, int kind) {

        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    public DispatchRunnable2(BottomSheetBehavior second, View first, int number) {

        this.kind = 5;
        this.second = second;
        this.first = first;
        this.number = number;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                Intent intent = (Intent) this.second;
                int num = this.number;
                ((IntentHandler)this.first).handle(num, intent);
                return;
            }
            case 1:
                ((SystemForegroundService) this.second).mNotificationManager.notify(this.number, (Notification)this.first);
                return;
            // Runs when the dependency at index number finishes: stores its value at that index
            // and counts it off the shared remaining counter.
            case 2: {
                int num = this.number;
                Future future = (ResultFuture) this.first;
                CombinedFuture combined = (CombinedFuture)this.second;
                AtomicInteger remaining = combined.remaining;
                ArrayList values = combined.values;
                Future allFuture = combined.result;
                boolean done = allFuture.isDone();
                boolean allMustSucceed = combined.allMustSucceed;
                // Reaching this means the combined result finished early, which is allowed only
                // when allMustSucceed; the return skips the decrement below, so remaining is not
                // counted down for this dependency.
                if (done || values == null) {
                    Preconditions.checkState(allMustSucceed, "Future was done before all dependencies completed");
                    return;
                }
                try {
                    Preconditions.checkState(
                            future.isDone(), "Tried to set value from future which is not done");
                    values.set(num, Futures.getDone(future));
                } catch (CancellationException e) {
                    // Without allMustSucceed a cancelled or failed dependency leaves its slot
                    // untouched and the combined result still completes.
                    if (allMustSucceed) {
                        combined.cancel(false);
                    }
                } catch (ExecutionException e2) {
                    if (allMustSucceed) {
                        // Unwraps the ExecutionException so the combined future fails with the
                        // dependency's own cause.
                        combined.completer.setException(e2.getCause());
                    }
                } catch (RuntimeException e3) {
                    if (allMustSucceed) {
                        combined.completer.setException(e3);
                    }
                } catch (Error e4) {
                    // Errors fail the combined future even when allMustSucceed is false.
                    combined.completer.setException(e4);
                } finally {
                    // Count this dependency as finished, whatever its outcome
                    int decrementAndGet = remaining.decrementAndGet();
                    Preconditions.checkState(
                            decrementAndGet < 0 ? false : true, "Less than 0 remaining futures");
                    // For example, with remaining at 1 this decrement yields 0 and the combined
                    // future receives a new ArrayList copy of the values.
                    if (decrementAndGet == 0) {
                        ArrayList valueList = combined.values;
                        if (valueList != null) {
                            combined.completer.set(new ArrayList(valueList));
                        } else {
                            // No values list at zero is accepted only if the combined result has
                            // already been completed.
                            Preconditions.checkState(allFuture.isDone(), null);
                        }
                    }
                }
                return;
            }
            case 3:
                int num2 = this.number;
                String name = (String) this.second;
                ModuleManager manager = (ModuleManager)this.first;
                // Throws NullPointerException here if the manager slot is null.
                manager.getClass();
                try {
                    // A ModuleException is logged and swallowed, so run() never propagates it.
                    manager.notifyModuleState(num2, 4, name);
                    return;
                } catch (ModuleException e5) {
                    String str = "notifyModuleCompleted failed";
                    Object[] args = {e5};
                    ModuleManager.logger.log(str, args);
                    return;
                }
            case 4:
                Typeface typeface = (Typeface) this.second;
                int num3 = this.number;
                ((TextView)this.first).setTypeface(typeface, num3);
                return;
            case 5:
                ((BottomSheetBehavior)this.second).startSettling((View)this.first, this.number, false);
                return;
            default:
                ((CallbackHolder)this.second).callback.onNavigationEvent(this.number, (Bundle)this.first);
                return;
        }
    }
}
