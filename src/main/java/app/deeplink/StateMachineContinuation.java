/*
 * Resumption record for StateMachine.run. On resume it stores the delivered value in result, sets
 * the top bit of label and calls run again with itself as the continuation; pendingStep is public
 * and is not touched here.
 */
package app.deeplink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import steps.StateMachine;

public final class StateMachineContinuation extends ContinuationImpl {
    public StateMachine pendingStep;
    public final StateMachine stateMachine;
    public int label;
    public Object result;

    public StateMachineContinuation(StateMachine stateMachine2, Continuation continuation2) {
        super(continuation2);
        this.stateMachine = stateMachine2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= 0x80000000;
        return this.stateMachine.run(this);
    }
}
