/*
 * Coroutine body that launches three children in the scope it runs in: AdsPreloadCoroutine for the
 * given context, a DisplayCollector and a ClickCollector. create stores the received scope in the
 * scope field, and invokeSuspend reads it back, so create must run before invokeSuspend. invoke
 * performs both steps in that order.
 */
package ads;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlin.Unit;

import android.content.Context;

public final class AdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Context context;

    public AdsInitCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdsInitCoroutine adsInitCoroutine = new AdsInitCoroutine(context, continuation);
        adsInitCoroutine.scope = obj;
        return adsInitCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs directly and invoke returns Unit rather than the body's result; launch
        // returns without waiting, so the body does not suspend.
        AdsInitCoroutine coroutine = (AdsInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each child is launched with the default context and start mode, so the three run
        // concurrently and are cancelled along with the parent scope.
        BuildersKt.launch$default(coroutineScope, null, null, new AdsPreloadCoroutine(context, null), 3, null);
        BuildersKt.launch$default(coroutineScope, null, null, new DisplayCollector(2, null), 3, null);
        BuildersKt.launch$default(coroutineScope, null, null, new ClickCollector(2, null), 3, null);
        return Unit.INSTANCE;
    }
}
