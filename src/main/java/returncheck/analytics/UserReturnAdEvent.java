/*
 * Coroutine body that reports the last ad seen when the user returns, as a "user_return_ad" event
 * with one "last_Ad_shown" parameter, and then logs the same value. The value is read from the
 * manager's store when the body runs, so it reflects every setLastAdShown call up to that moment.
 * create copies the analytics and manager into a new instance per run, and invoke runs that
 * instance's body at once without suspending.
 */
package returncheck.analytics;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserReturnAdEvent extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirebaseAnalytics analytics;
    public final ReturnCheckManager owner;

    public UserReturnAdEvent(final FirebaseAnalytics analytics, final ReturnCheckManager owner, final Continuation Continuation2) {
        super(2, Continuation2);
        this.analytics = analytics;
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object o, final Continuation Continuation2) {
        return new UserReturnAdEvent(this.analytics, this.owner, Continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((UserReturnAdEvent)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final Bundle bundle = new Bundle();
        final Lazy lazyInstance = ReturnCheckManager.lazyInstance;
        // "DEFAULT" is sent when no ad name has ever been saved.
        bundle.putString("last_Ad_shown", this.owner.getStore().prefs.getString("lastAdShown", "DEFAULT"));
        this.analytics.logEvent("user_return_ad", bundle);
        Log.d("DropOut_Events", "last ad: " + this.owner.getStore().prefs.getString("lastAdShown", "DEFAULT"));
        return Unit.INSTANCE;
    }
}
