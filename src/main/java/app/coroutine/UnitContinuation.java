/*
 * Pass-through continuation bound to an explicit ExecutionContext: resuming rethrows a failed
 * result and otherwise returns the value unchanged, keeping no state of its own.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import coroutines.ExecutionContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.ResultKt;

public final class UnitContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public UnitContinuation(Continuation continuation2, ExecutionContext context) {
        super(continuation2, context);
    }
}
