/*
 * Wraps a Callable as a two-argument suspending lambda whose body calls the callable and returns
 * its value as the coroutine result. create copies the callable into a fresh instance bound to the
 * given continuation, and invoke runs create and then invokeSuspend with Unit, so each invocation
 * uses its own instance. Any exception from the callable, checked ones included, leaves
 * invokeSuspend as thrown.
 */
package androidx.room;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class f_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Callable run by invokeSuspend and shared by every copy that create makes.
     */
    public final Callable b;

    public f_2(Callable callable, Continuation continuation) {
        super(2, continuation);
        this.b = callable;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new f_2(this.b, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((f_2) create((CoroutineScope) scope, (ContinuationImpl) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed incoming result is rethrown here, so the callable is not called in that
            // case.
            ResultKt.throwOnFailure(result);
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
