/*
 * Coroutine body that sets NativeAdFlags.isAdLoading to true and completes with Unit without
 * suspending. create builds a fresh instance for each launch, and invoke runs it at once with Unit
 * as the starting result. The 2 passed to the superclass is the lambda arity, matching the scope
 * and continuation arguments.
 */
package nativeads;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FailedLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FailedLoadJob(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FailedLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the flag is touched.
        ResultKt.throwOnFailure(obj);
        AtomicBoolean atomicBoolean = NativeAdFlags.isFirstLoad;
        NativeAdFlags.isAdLoading.set(true);
        return Unit.INSTANCE;
    }

    public FailedLoadJob(int i, Continuation continuation) {
        super(i, continuation);
    }

}
