/*
 * Continuation state for a suspended Timer.sleep call: on resume it stores the result, sets the
 * marker bit in labelState and re-enters sleep with 0L and itself.
 */
package nativeads;

import timers.Timer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedWaitContinuation extends ContinuationImpl {

    public final Timer timer;
    public Object result;
    public int labelState;
    public Timer timerRef;

    public TimedWaitContinuation(Timer timer2, Continuation continuation2) {
        super(continuation2);
        this.timer = timer2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return timer.sleep(0L, this);
    }
}
