/*
 * Coroutine body that sends the supplied bundle to analytics as one "user_drop_ad" event. create
 * makes a new instance with the same analytics and bundle for each run. invoke builds that
 * instance and calls its body directly, which never suspends, so the event is logged within that
 * call.
 */
package returncheck.analytics;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserDropAdEvent extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirebaseAnalytics analytics;
    public final Bundle params;

    public UserDropAdEvent(final FirebaseAnalytics analytics, final Bundle params, final Continuation Continuation2) {
        super(2, Continuation2);
        this.analytics = analytics;
        this.params = params;
    }

    @Override
    public final Continuation create(final Object o, final Continuation Continuation2) {
        return new UserDropAdEvent(this.analytics, this.params, Continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((UserDropAdEvent)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result, so in that case no event is logged.
        ResultKt.throwOnFailure(result);
        this.analytics.logEvent("user_drop_ad", this.params);
        return Unit.INSTANCE;
    }
}
