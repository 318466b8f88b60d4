/*
 * Coroutine body that reports the current screen when the user returns, as a "user_return_screen"
 * event with one "last_screen_shown" parameter, and then logs it. The value comes from
 * "currentScreenShown", which fragment resumes set, not from "lastScreenShown", which activity
 * pauses write. create copies the analytics and manager into a fresh instance, and invoke runs it
 * at once without suspending.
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

public final class UserReturnScreenEvent extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirebaseAnalytics analytics;
    public final ReturnCheckManager owner;

    public UserReturnScreenEvent(final FirebaseAnalytics analytics, final ReturnCheckManager owner, final Continuation Continuation2) {
        super(2, Continuation2);
        this.analytics = analytics;
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object o, final Continuation Continuation2) {
        return new UserReturnScreenEvent(this.analytics, this.owner, Continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((UserReturnScreenEvent)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final Bundle bundle = new Bundle();
        final Lazy lazyInstance = ReturnCheckManager.lazyInstance;
        // Read from the store when the body runs. It is "DEFAULT" until a tracked fragment has
        // resumed at least once.
        bundle.putString("last_screen_shown", this.owner.getStore().getCurrentScreen());
        this.analytics.logEvent("user_return_screen", bundle);
        Log.d("DropOut_Events", "current: " + this.owner.getStore().getCurrentScreen());
        return Unit.INSTANCE;
    }
}
