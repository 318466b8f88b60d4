package app.ads;

import coroutines.CoroutineScope;

import android.app.Activity;

import lambdas.SuspendLambda;
import functions.TwoArgFunction;
import continuations.Continuation2;
import intrinsics.CoroutineSingletons;
import results.Results;
import base.Unit;

public final class AppOpenLoadContinuation extends SuspendLambda implements TwoArgFunction {
    public final Activity activity;

    public AppOpenLoadContinuation(Activity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        return new AppOpenLoadContinuation(activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AppOpenLoadContinuation) create((CoroutineScope) object, (Continuation2) object2)).invokeSuspend(Unit.INSTANCE);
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
