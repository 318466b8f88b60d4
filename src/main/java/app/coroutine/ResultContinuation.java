/*
 * Minimal restricted continuation: resuming rethrows a failed result, otherwise returns the
 * success value unchanged, with no state of its own.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

import kotlin.ResultKt;

public final class ResultContinuation extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public ResultContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
