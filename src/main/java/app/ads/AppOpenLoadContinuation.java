/*
 * Coroutine body that requests an app-open ad with the fallback ad id and no callback, for use
 * where a suspend lambda is expected.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.Results;
import kotlin.Unit;

public final class AppOpenLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public AppOpenLoadContinuation(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AppOpenLoadContinuation(activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AppOpenLoadContinuation) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        AppOpenManager manager = AppOpenManager.INSTANCE;
        AppOpenManager.loadAppOpenAd(activity, false, null);
        return Unit.INSTANCE;
    }
}
