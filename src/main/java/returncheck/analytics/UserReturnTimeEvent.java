/*
 * Coroutine body that logs the bundle built by ReturnCheckManager as one "user_return_time" event;
 * that bundle carries the seconds away as a string under "user_return_timer". create copies the
 * analytics and bundle into a new instance for each run. invoke runs that instance's body
 * directly, and the body never suspends.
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

public final class UserReturnTimeEvent extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirebaseAnalytics analytics;
    public final Bundle Bundle;

    public UserReturnTimeEvent(final FirebaseAnalytics analytics, final Bundle Bundle, final Continuation Continuation2) {
        super(2, Continuation2);
        this.analytics = analytics;
        this.Bundle = Bundle;
    }

    @Override
    public final Continuation create(final Object o, final Continuation Continuation2) {
        return new UserReturnTimeEvent(this.analytics, this.Bundle, Continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((UserReturnTimeEvent)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result, so in that case no event reaches analytics.
        ResultKt.throwOnFailure(result);
        this.analytics.logEvent("user_return_time", this.Bundle);
        return Unit.INSTANCE;
    }
}
