package nativeads;

import timers.Timer;

import continuations.Continuation2;

import coroutineimpl.ContinuationImpl;

/**
 * Holds the state of a suspended timer.sleep call while it waits.
 */
public final class TimedWaitContinuation extends ContinuationImpl {

    public final Timer timer;
    public Object result;
    public int labelState;
    public Timer timerRef;

    public TimedWaitContinuation(Timer timer2, Continuation2 continuation2) {
        super(continuation2);
        this.timer = timer2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so sleep continues from its saved
        // state.
        this.labelState |= Integer.MIN_VALUE;
        return timer.sleep(0L, this);
    }
}
