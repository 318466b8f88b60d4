/*
 * Runnable that holds a mode, a target and an argument and, when run, takes one of 30 branches
 * picked by mode, casting the two untyped slots to the types that branch needs. Many branches only
 * forward to a static call. Others complete task sources, manage executor permits, update camera
 * callback sets, release surfaces or change use-case state inline. A slot of the wrong type fails
 * with ClassCastException only when run, not at construction, and every branch returns right away,
 * so one run performs exactly one action.
 */
package app.dispatch;

import app.billing2.BillingUtils;
import app.bridge3.AdCallbackAction;
import app.camera.CameraController;
import app.camera.CameraInstance;
import app.camera.CaptureCallbackSet;
import app.camera.CaptureResultListener;
import app.chains.FutureChains;
import app.components.DeferredProvider;
import app.components.ProviderSet;
import app.concurrent.CompletableResult;
import app.concurrent.ResultCompleter;
import app.events.EventForwarder;
import app.executors.CustomThreadFactory;
import app.executors.LimitedExecutor;
import app.executors.ScheduledResult;
import app.holders.CallbackSet;
import app.messaging.IntentProcessor;
import app.messaging.ResultSupplier;
import app.params.ParamsHandler;
import app.providers.ProviderHandler;
import app.providers.ServiceProvider;
import app.sdk.SdkAdapter;
import app.shared.TaskRouter;
import app.translate.cache.ResolverFutures;
import app.usecase.SessionCallback;
import app.usecase.UseCaseEntry;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.view.Surface;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import com.applovin.impl.Z1_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.E0_2;
import com.inmobi.media.Xb_2;
import com.inmobi.media.p1_2;
import com.inmobi.media.q1_2;
import com.inmobi.media.rc_2;
import com.inmobi.media.s0_2;
import com.inmobi.media.v3_2;
import com.inmobi.media.w0_2;
import com.inmobi.media.w5_2;
import com.inmobi.media.ya;
import com.inmobi.media.z7_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;

public final class MultiModeTaskRunnable implements Runnable {

    /**
     * Picks the branch in run(). It is final, so every run of one instance takes the same branch,
     * and any value above 28 or below 0 reaches the default.
     */
    public final int mode;
    public final Object target;
    public final Object argument;

    public MultiModeTaskRunnable(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Modes 0 to 5 forward to q1_2 and rc_2. Modes 1 to 5 all call rc_2.a and differ
                // only in the argument's cast type, which selects the overload.
                q1_2.a((q1_2) target, (RelativeLayout) argument);
                return;
            case 1:
                rc_2.a((rc_2) target, (AdMetaInfo) argument);
                return;
            case 2:
                rc_2.a((rc_2) target, (p1_2) argument);
                return;
            case 3:
                rc_2.a((rc_2) target, (byte[]) argument);
                return;
            case 4:
                rc_2.a((rc_2) target, (String) argument);
                return;
            case 5:
                rc_2.a((rc_2) target, (Xb_2) argument);
                return;
            case 6:
                // Modes 6 to 8 pass a Context as the argument, while the target slot carries the
                // insets, the map or the integer.
                v3_2.b((WindowInsets) target, (Context) argument);
                return;
            case 7:
                v3_2.a((Map) target, (Context) argument);
                return;
            case 8:
                v3_2.a((Integer) target, (Context) argument);
                return;
            case 9:
                w0_2.a((z7_2) target, (E0_2) argument);
                return;
            case 10:
                w5_2.a((w5_2) target, (s0_2) argument);
                return;
            case 11:
                ya.a((ya) target, (String) argument);
                return;
            case 12:
                DeferredProvider deferred = (DeferredProvider) target;
                ServiceProvider provider = (ServiceProvider) argument;
                // A second provide finds delegate no longer EMPTY and throws before touching the
                // handler, so a provider can be set only once per DeferredProvider.
                if (deferred.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler handler = null;
                // Reading and clearing the handler and setting the delegate happen under the
                // object's monitor, so other code that locks the same object sees both changes
                // together.
                synchronized (deferred) {
                    handler = deferred.handler;
                    deferred.handler = null;
                    deferred.delegate = provider;
                }
                // The handler is called after the monitor is released, so its callback never runs
                // while holding deferred's lock.
                handler.onProvided(provider);
                return;
            case 13:
                ProviderSet providerSet = (ProviderSet) target;
                ServiceProvider setProvider = (ServiceProvider) argument;
                synchronized (providerSet) {
                    // A null values list means the set is not built yet, so the provider waits in
                    // pending. Otherwise its get() result is added at once. Both paths run under
                    // the set's lock.
                    if (providerSet.values == null) {
                        providerSet.pending.add(setProvider);
                        return;
                    } else {
                        providerSet.values.add(setProvider.get());
                        return;
                    }
                }
            case 14:
                ((IntentProcessor) target).process((Intent) argument);
                return;
            case 15:
                TaskCompletionSource tokenCompletion = (TaskCompletionSource) argument;
                com.facebook.b_2 messagingState = FirebaseMessaging.k;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                firebaseMessaging.getClass();
                try {
                    // An Exception from a() fails the task instead of escaping run(), so whoever
                    // waits on the task sees the error.
                    tokenCompletion.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    tokenCompletion.setException(e);
                    return;
                }
            case 16:
                TaskCompletionSource resultCompletion = (TaskCompletionSource) argument;
                ResultSupplier supplier = (ResultSupplier) target;
                // Same pattern as mode 15: the supplier's value, or the Exception it throws,
                // settles the completion source.
                try {
                    resultCompletion.setResult(supplier.fetch());
                    return;
                } catch (Exception e2) {
                    resultCompletion.setException(e2);
                    return;
                }
            case 17:
                InMobiSdk.c((SdkInitializationListener) target, (String) argument);
                return;
            case 18:
                HashMap params = (HashMap) argument;
                ParamsHandler.handle((ParamsHandler) target, params);
                return;
            case 19:
                CustomThreadFactory threadFactory = (CustomThreadFactory) target;
                // Priority and, when set, the StrictMode policy are applied to the calling thread
                // before the wrapped runnable starts, so both hold for its entire run.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                // A null policy leaves the StrictMode policy the thread already has.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) argument).run();
                return;
            case 20:
                Callable callable = (Callable) target;
                // Built by MultiModeCallable mode 1, which pairs a Callable with an
                // AdCallbackAction whose value must be a ScheduledResult. The call's return value
                // completes that result, and any Exception fails it.
                CompletableResult result = (ScheduledResult) ((AdCallbackAction) argument).value;
                try {
                    result.complete(callable.call());
                    return;
                } catch (Exception e3) {
                    result.fail(e3);
                    return;
                }
            case 21:
                Runnable task = (Runnable) argument;
                LimitedExecutor limitedExecutor = (LimitedExecutor) target;
                Semaphore permits = limitedExecutor.permits;
                try {
                    task.run();
                    return;
                } finally {
                    permits.release();
                    limitedExecutor.runNext();
                }
            case 22:
                String event = (String) argument;
                EventForwarder forwarder = (EventForwarder) target;
                EventForwarder.forward(forwarder, event);
                return;
            case 23:
                CameraController controller = (CameraController) target;
                CallbackSet callbackSet = controller.callbackSet;
                HashSet callbacks = (HashSet) callbackSet.callbacks;
                SessionCallback removed = (SessionCallback) argument;
                // Removes the callback from both the set and the executor map, which undoes
                // WorkerCallbackRunnable mode 2. Removing a callback that is not there changes
                // nothing.
                callbacks.remove(removed);
                ((ArrayMap) callbackSet.executors).remove(removed);
                return;
            case 24:
                CameraController sequenceController = (CameraController) target;
                // The sequence is read at run time, not when the task is built. It goes with the
                // controller into Z1_2 before FutureChains.propagate links the result to the given
                // completer.
                long sequence = sequenceController.getSequence();
                FutureChains.propagate(true, ResolverFutures.from(new Z1_2(sequenceController, sequence)), (ResultCompleter) argument, BillingUtils.getDirectExecutor());
                return;
            case 25:
                TaskRouter router = (TaskRouter) argument;
                SessionCallback routerCallback = (SessionCallback) target;
                routerCallback.onRouter(router);
                return;
            case 26:
                SdkAdapter sdkAdapter = (SdkAdapter) argument;
                SessionCallback adapterCallback = (SessionCallback) target;
                adapterCallback.onAdapter(sdkAdapter);
                return;
            case 27:
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) argument;
                CaptureCallbackSet captureCallbacks = (CaptureCallbackSet) target;
                captureCallbacks.getClass();
                // Listeners that return true are gathered in a separate set and removed after the
                // loop, because removing from a HashSet while iterating it throws
                // ConcurrentModificationException. For example, with A and B where only B returns
                // true, A stays for the next result.
                HashSet finished = new HashSet();
                HashSet listeners = (HashSet) captureCallbacks.listeners;
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    CaptureResultListener listener = (CaptureResultListener) it.next();
                    if (listener.onCaptureResult(totalCaptureResult)) {
                        finished.add(listener);
                    }
                }
                if (!finished.isEmpty()) {
                    listeners.removeAll(finished);
                    return;
                }
                return;
            case 28:
                Surface surface = (Surface) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                // Both the surface and its texture are released in one step, so neither may be
                // used after this task runs.
                surface.release();
                surfaceTexture.release();
                return;
            default:
                // Marks the use case inactive and drops its entry only if it is also detached. For
                // example, attached true keeps the entry with active false, while attached false
                // removes it.
                String useCaseId = (String) argument;
                CameraInstance camera = (CameraInstance) target;
                camera.log("Use case " + useCaseId + " INACTIVE", null);
                LinkedHashMap entries = (LinkedHashMap) camera.useCaseTracker.entries;
                // An id missing from the map is left alone, but refresh() below still runs in
                // every case.
                if (entries.containsKey(useCaseId)) {
                    UseCaseEntry entry = (UseCaseEntry) entries.get(useCaseId);
                    entry.active = false;
                    if (!entry.attached) {
                        entries.remove(useCaseId);
                    }
                }
                camera.refresh();
                return;
        }
    }
}
