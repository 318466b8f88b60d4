package app.deeplink;

import continuations.ContinuationImpl;
import coroutines.Continuation2;
import steps.StateMachine;

public final class StateMachineContinuation extends ContinuationImpl {
    public StateMachine pendingStep;
    public final StateMachine stateMachine;
    public int label;
    public Object result;

    public StateMachineContinuation(StateMachine stateMachine2, Continuation2 continuation2) {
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
