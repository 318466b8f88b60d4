/*
 * A one-shot scheduled future tied to an absolute wall-clock start time: getDelay and compareTo
 * rank instances by time remaining, so the earliest comes first. Cancel, get and the done checks
 * forward to a CompleterFuture built around a ProcessorHub. run acts only when a completer is
 * present and takes it with getAndSet(null), so each stored completer gets the callable's result
 * at most once.
 */
package app.billing2;

import concurrency.FutureFactory;

import futures.CompleterFuture;
import futures.OnboardingPageHolder;

import app.support.ProcessorHub;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledTaskFuture implements RunnableScheduledFuture {
    public final CompleterFuture future;
    public final long startTimeMillis;
    /**
     * Starts null, so run does nothing until a completer is stored here.
     */
    public final AtomicReference completer = new AtomicReference<>(null);
    public final Callable callable;

    public ScheduledTaskFuture(Handler handler, long startTimeMillis, Callable callable) {
        this.startTimeMillis = startTimeMillis;
        this.callable = callable;
        this.future = FutureFactory.create(new ProcessorHub(this, false, handler, callable, 9));
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // Negative once the start time has passed; with a start 1500 ms ahead, MILLISECONDS gives
        // about 1500 and SECONDS gives 1, because convert truncates.
        return timeUnit.convert(this.startTimeMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final int compareTo(Object other) {
        Delayed delayed = (Delayed) other;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        return Long.compare(this.getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public final void run() {
        OnboardingPageHolder onboardingPageHolder = (OnboardingPageHolder) this.completer.getAndSet(null);
        if (onboardingPageHolder != null) {
            try {
                // The result or the exception goes to the completer; run itself never throws it.
                onboardingPageHolder.set(this.callable.call());
            }
            catch (Exception exception) {
                onboardingPageHolder.setException(exception);
            }
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.future.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.future.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.delegate.isDone();
    }
}
