/*
 * Coroutine body that runs a stored no-argument block once and completes with Unit. create copies
 * the block into a new instance bound to the given completion. invoke builds that copy and runs
 * its body at once with Unit as the resume value.
 */
package app.feedback;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class InvokeBlockContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public InvokeBlockContinuation(Function0 block, Continuation completion) {
        // The arity of 2 matches the Function2 shape of a parameter plus a completion.
        super(2, completion);
        this.block = block;
    }

    @Override
    public final Continuation create(Object param, Continuation completion) {
        return new InvokeBlockContinuation(this.block, completion);
    }

    @Override
    public final Object invoke(Object param, Object completion) {
        // The first parameter is ignored; only the block and the completion reach the new
        // instance.
        InvokeBlockContinuation continuation = (InvokeBlockContinuation) this.create(param, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
