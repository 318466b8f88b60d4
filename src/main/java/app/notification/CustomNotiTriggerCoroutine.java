/*
 * A suspend lambda that fetches the shared analytics object from AnalyticsHolder and hands it a
 * new empty Bundle with a fixed event name. It has no suspension point, so it always finishes in
 * one pass and completes with Unit.
 */
package app.notification;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;

public final class CustomNotiTriggerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CustomNotiTriggerCoroutine(int n, Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope argument is ignored; each call returns a fresh instance so every launch has
        // its own state.
        return new CustomNotiTriggerCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (CustomNotiTriggerCoroutine)this.create((CoroutineScope)object, (Continuation)object2);
        object2 = Unit.INSTANCE;
        ((CustomNotiTriggerCoroutine)object).invokeSuspend((Object)object2);
        return object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work is done.
        ResultKt.throwOnFailure(object);
        // The first access anywhere triggers the lazy creation in ProviderFactory case 0.
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) AnalyticsHolder.analytics.getValue();
        Bundle bundle = new Bundle();
        firebaseAnalytics.a(bundle, "Custom_Noti_Trigger");
        return Unit.INSTANCE;
    }
}
