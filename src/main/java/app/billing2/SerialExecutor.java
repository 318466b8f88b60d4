/*
 * Queues tasks under a lock on the queue and submits one shared drain task to the delegate
 * executor; state decides whether a new submission is made.
 */
package app.billing2;

import listeners.OverlayAnimationListener;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public final ArrayDeque queue;
    public final Executor delegate;
    public final OverlayAnimationListener drainTask;
    public int state;
    public long generation;

    public SerialExecutor(Executor executor) {
        this.queue = new ArrayDeque<>();
        this.drainTask = new OverlayAnimationListener(this, 3);
        this.state = 1;
        this.generation = 0L;
        // getClass on null throws NullPointerException, so a null executor is rejected here.
        executor.getClass();
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        long submittedGeneration;
        WrappedRunnable task;
        synchronized (this.queue) {
            int currentState = this.state;
            // In states 3 and 4 the task is only queued, with no new drain submission.
            if (currentState == 4 || currentState == 3) {
                this.queue.add(runnable);
                return;
            }
            submittedGeneration = this.generation;
            task = new WrappedRunnable(runnable, 0);
            this.queue.add(task);
            this.state = 2;
        }
        try {
            this.delegate.execute(this.drainTask);
        }
        catch (RuntimeException | Error throwable) {
            synchronized (this.queue) {
                int currentState = this.state;
                // On failure the task is pulled back only if it is still queued in state 1 or 2.
                // Other errors are always rethrown; a rejection is rethrown only when that removal
                // succeeded.
                boolean removed = (currentState == 1 || currentState == 2) && this.queue.removeLastOccurrence(task);
                if (!(throwable instanceof RejectedExecutionException) || removed) {
                    throw throwable;
                }
            }
            return;
        }
        if (this.state != 2) {
            return;
        }
        synchronized (this.queue) {
            // Moves to state 3 only if the generation still matches the one read at submission and
            // the state is still 2.
            if (this.generation == submittedGeneration && this.state == 2) {
                this.state = 3;
            }
        }
    }
}
