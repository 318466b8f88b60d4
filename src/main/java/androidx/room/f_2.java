package androidx.room;

import continuations.CoroutineContinuation;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import results.ResultUtils;
import scopes.TaskScope;
import suspension.SuspendState;
import units.UnitValue;

import java.util.concurrent.Callable;

/**
 * Suspend block that runs the callable and returns its value as the coroutine's result. Exceptions
 * from call propagate unwrapped.
 */
public final class f_2 extends SuspendBlock implements TwoArgFunction {
    public final Callable b;

    public f_2(Callable callable, CoroutineContinuation continuation) {
        super(2, continuation);
        this.b = callable;
    }

    @Override
    public final CoroutineContinuation create(Object scope, CoroutineContinuation continuation) {
        return new f_2(this.b, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((f_2) create((TaskScope) scope, (CoroutineContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
            // A failed incoming result is rethrown here, before the callable runs.
            ResultUtils.throwOnFailure(result);
            return this.b.call();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception from the callable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
