/*
 * Callable that does one of three jobs picked by mode, casting its three untyped slots for each.
 * Mode 0 forwards to kd.a, mode 1 submits a wrapped task to an executor's delegate, and any other
 * mode collects a work spec's tags and returns the spec.
 */
package app.dispatch;

import app.bridge3.AdCallbackAction;
import app.executors.DelegatingExecutor;
import app.shared.TaskRouter;
import app.work.WorkProcessor;

import androidx.work.impl.WorkDatabase;

import com.inmobi.media.N4_2;
import com.inmobi.media.kd;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MultiModeCallable implements Callable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public MultiModeCallable(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes mode at 2 and puts the name in second and the list in third, which are the slots the
     * default branch reads them from.
     */
    public MultiModeCallable(WorkProcessor first, ArrayList ids, String name) {
        this.mode = 2;
        this.first = first;
        this.third = ids;
        this.second = name;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                kd ctx = (kd) this.first;
                String deviceId = (String) this.second;
                N4_2 adInfo = (N4_2) this.third;
                return kd.a(ctx, deviceId, adInfo);
            }
            case 1: {
                DelegatingExecutor executor = (DelegatingExecutor) this.first;
                // getClass() throws NullPointerException here at once if the executor slot is
                // null.
                executor.getClass();
                AdCallbackAction tcs = (AdCallbackAction) this.third;
                Callable task = (Callable) this.second;
                // Mode 20 completes the holder's result with the task's value, or fails it, once
                // the delegate runs it.
                MultiModeTaskRunnable runnable = new MultiModeTaskRunnable(20, task, tcs);
                return executor.delegate.submit(runnable);
            }
            default: {
                WorkProcessor manager = (WorkProcessor) this.first;
                WorkDatabase db = manager.database;
                TaskRouter dao = db.i();
                String name = (String) this.second;
                ArrayList tags = dao.getTagsForWorkSpec(name);
                ArrayList list = (ArrayList) this.third;
                // The caller's list receives the tags as a side effect; the value returned is only
                // the spec.
                list.addAll(tags);
                return db.h().getWorkSpec(name);
            }
        }
    }
}
