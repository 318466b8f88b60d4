package app.coroutine;

import coroutines.Continuation2;

import coroutines.ExecutionContext;

import continuations.ContinuationBase;

import results.ResultChecks;

public final class UnitContinuation extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result, otherwise returns the value; the context goes straight to the
        // base.
        ResultChecks.rethrowFailure(obj);
        return obj;
    }

    public UnitContinuation(Continuation2 continuation2, ExecutionContext context) {
        super(continuation2, context);
    }
}
