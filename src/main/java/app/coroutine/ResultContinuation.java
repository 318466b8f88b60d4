package app.coroutine;

import coroutines.Continuation2;

import continuations.RestrictedContinuationBase;

import results.ResultChecks;

public final class ResultContinuation extends RestrictedContinuationBase {
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result; otherwise returns the resumed value unchanged.
        ResultChecks.rethrowFailure(obj);
        return obj;
    }

    public ResultContinuation(Continuation2 continuation2) {
        super(continuation2);
    }
}
