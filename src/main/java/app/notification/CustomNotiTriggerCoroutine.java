package app.notification;

import app.continuation.Continuation2;

import app.intrinsics.CoroutineSingletons;

import app.suspend.SuspendLambda;

import app.functions.TwoArgFunction;

import app.result.ResultKt;

import app.scope.CoroutineScope;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.runtime.Unit;

public final class CustomNotiTriggerCoroutine extends SuspendLambda implements TwoArgFunction {
    public CustomNotiTriggerCoroutine(int n, Continuation2 continuation) {
        super(n, continuation);
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        return new CustomNotiTriggerCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (CustomNotiTriggerCoroutine)this.create((CoroutineScope)object, (Continuation2)object2);
        object2 = Unit.INSTANCE;
        ((CustomNotiTriggerCoroutine)object).invokeSuspend((Object)object2);
        return object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) AnalyticsHolder.analytics.getValue();
        Bundle bundle = new Bundle();
        firebaseAnalytics.a(bundle, "Custom_Noti_Trigger");
        return Unit.INSTANCE;
    }
}
