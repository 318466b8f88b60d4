package returncheck.analytics;

import results.ResultKt;

import coroutines.CoroutineScope;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import core.Unit;

import continuation.Continuation2;
import app.coroutine.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.TwoArgFunction;

/**
 * Coroutine body that hands the prepared bundle to the analytics instance under
 * "user_return_time". Launched from ON_START in ReturnCheckManager.
 */
public final class UserReturnTimeEvent extends SuspendLambda implements TwoArgFunction {

    public final FirebaseAnalytics analytics;
    public final Bundle Bundle;

    public UserReturnTimeEvent(final FirebaseAnalytics analytics, final Bundle Bundle, final Continuation2 Continuation2) {
        super(2, Continuation2);
        this.analytics = analytics;
        this.Bundle = Bundle;
    }

    @Override
    public final Continuation2 create(final Object o, final Continuation2 Continuation2) {
        // Each run gets a fresh instance carrying the same analytics and bundle, bound to the new
        // continuation.
        return new UserReturnTimeEvent(this.analytics, this.Bundle, Continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((UserReturnTimeEvent)this.create((CoroutineScope)o, (Continuation2)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before anything is sent.
        ResultKt.throwOnFailure(result);
        this.analytics.a(this.Bundle, "user_return_time");
        return Unit.INSTANCE;
    }
}
