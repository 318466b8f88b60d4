/*
 * Runnable that performs one of six actions picked by mode, casting three untyped slots for each.
 * Modes 0, 3 and 4 forward to other calls. Mode 1 runs an intent handler and then settles a
 * completion source, and mode 2 registers a camera session callback with its executor. Any other
 * mode waits for a work result, drops the finished runner from the processor's active entries and
 * tells every completion listener, all under the processor's lock.
 */
package app.dispatch;

import androidx.work.impl.model.WorkSpecKt;

import app.camera.CameraController;
import app.capture.CaptureCallbacks;
import app.capture.SurfaceCallbackAdapter;
import app.futures.ResultFuture;
import app.futures.ResultFutureImpl;
import app.holders.CallbackSet;
import app.messaging.IntentTask;
import app.payloads.Payload;
import app.shared.WorkKey;
import app.usecase.SessionCallback;
import app.work.WorkCompletionListener;
import app.work.WorkProcessor;
import app.work.WorkRunner;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.view.Surface;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.w5_2;
import com.inmobi.media.ya;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class WorkerCallbackRunnable implements Runnable {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public WorkerCallbackRunnable(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                w5_2.a((w5_2) this.first, (ya) this.second, (Context) this.third);
                return;
            case 1:
                Intent intent = (Intent) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                IntentTask intentTask = (IntentTask) this.first;
                intentTask.getClass();
                try {
                    intentTask.handleIntent(intent);
                    return;
                } finally {
                    // setResult(null) sits in finally, so the completion source is settled even if
                    // handleIntent throws; the exception still propagates out of run().
                    taskCompletionSource.setResult(null);
                }
            case 2:
                CameraController controller = (CameraController) this.first;
                CallbackSet callbackSet = controller.callbackSet;
                HashSet hashSet = (HashSet) callbackSet.callbacks;
                SessionCallback added = (SessionCallback) this.third;
                // The callback and its executor are stored together, so MultiModeTaskRunnable mode
                // 23 must remove both to undo this.
                hashSet.add(added);
                Executor executor = (Executor) this.second;
                ((ArrayMap) callbackSet.executors).put(added, executor);
                return;
            case 3:
                CaptureCallbacks.onSurfacePrepared(((SurfaceCallbackAdapter) this.first).delegate, (CameraCaptureSession) this.second, (Surface) this.third);
                return;
            case 4:
                ((BiConsumer) this.first).accept((String) this.second, (Payload) this.third);
                return;
            default:
                WorkProcessor processor = (WorkProcessor) this.first;
                ResultFuture future = (ResultFutureImpl) this.second;
                WorkRunner workConstraints = (WorkRunner) this.third;
                processor.getClass();
                // reschedule starts as true, so an interrupted wait or a failed future reports the
                // work as needing a reschedule.
                boolean reschedule = true;
                try {
                    // Never taken; keeps ExecutionException catchable below.
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // Blocks this thread until the future completes; a false result turns
                    // rescheduling off for the listeners below.
                    reschedule = ((Boolean) future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                }
                synchronized (processor.lock) {
                    WorkKey id = WorkSpecKt.generationalId(workConstraints.spec);
                    String workSpecId = id.workSpecId;
                    // The active entry is removed only if it still maps to this runner, so a
                    // different runner registered under the same id is left in place.
                    if (processor.getActive(workSpecId) == workConstraints) {
                        processor.removeActive(workSpecId);
                    }
                    androidx.work.r_2.d().a(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Listeners are called while the lock is held, so they run one after another
                    // and see the active entry already removed.
                    for (WorkCompletionListener listener : (ArrayList<WorkCompletionListener>) processor.listeners) {
                        listener.onWorkFinished(id, reschedule);
                    }
                }
                return;
        }
    }
}
