package androidx.room;

import continuations.CoroutineContinuation;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import results.ResultUtils;
import scopes.ResumableContinuation;
import scopes.TaskScope;
import suspension.SuspendState;
import units.UnitValue;

import java.util.concurrent.Callable;

/**
 * Runs the callable and passes its value or failure to c instead of returning it. The block itself
 * always returns Unit.
 */
public final class g_2 extends SuspendBlock implements TwoArgFunction {
    public final Callable b;
    public final ResumableContinuation c;

    public g_2(Callable callable, ResumableContinuation resumable, CoroutineContinuation continuation) {
        super(2, continuation);
        this.b = callable;
        this.c = resumable;
    }

    @Override
    public final CoroutineContinuation create(Object scope, CoroutineContinuation continuation) {
        return new g_2(this.b, this.c, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((g_2) create((TaskScope) scope, (CoroutineContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResumableContinuation resumable = this.c;
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A failed incoming result throws before the callable runs, and c is not resumed in that
        // case.
        ResultUtils.throwOnFailure(result);
        try {
            resumable.resumeWith(this.b.call());
        } catch (Throwable throwable) {
            // Failures are wrapped as a failure result, so c always resumes once the callable has
            // been called.
            resumable.resumeWith(ResultUtils.createFailure(throwable));
        }
        return UnitValue.INSTANCE;
    }
}
