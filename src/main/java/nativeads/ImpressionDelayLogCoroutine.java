/*
 * Coroutine body whose only work is to write a debug log line saying the impression delay has
 * completed; it then returns Unit without suspending. create builds a new instance per launch, and
 * invoke starts it with Unit, so running it any number of times only repeats the log.
 */
package nativeads;

import android.util.Log;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImpressionDelayLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public ImpressionDelayLogCoroutine(int i, Continuation continuation) {
        super(i, continuation);

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImpressionDelayLogCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImpressionDelayLogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before anything is logged.
        ResultKt.throwOnFailure(obj);
        Log.d("ImpressionTracking", "onAdImpression: Delay complete, calling loadNativeAd");
        return Unit.INSTANCE;
    }

}
