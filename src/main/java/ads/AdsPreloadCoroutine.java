/*
 * Coroutine body that starts a ShowInterCollector for the given context in a new IO-dispatched
 * scope, not in the scope it was launched from. That scope is created on the spot and not stored,
 * so cancelling the caller's scope does not stop the collector. create ignores its scope argument,
 * and invoke runs the body at once and returns Unit.
 */
package ads;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

import android.content.Context;

public final class AdsPreloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AdsPreloadCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdsPreloadCoroutine(context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdsPreloadCoroutine coroutine = (AdsPreloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        // The launched job is not kept, so nothing here can cancel or await it.
        BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new ShowInterCollector(context, null), 3, null);
        return Unit.INSTANCE;
    }
}
