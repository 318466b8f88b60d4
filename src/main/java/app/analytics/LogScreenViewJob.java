/*
 * Coroutine body launched by AdTracker.logScreenView: it puts the screen name and class into a
 * bundle and logs a screen_view event through the shared FirebaseAnalytics instance, after a debug
 * line. It finishes without suspending.
 */
package app.analytics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;
import android.util.Log;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;

public final class LogScreenViewJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String screenName;
    public final String screenClass;

    public LogScreenViewJob(String str, String str2, Continuation continuation2) {
        super(2, continuation2);
        this.screenName=str;
        this.screenClass=str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies both strings into a new instance tied to the given continuation before the body
        // runs.
        return new LogScreenViewJob(this.screenName, this.screenClass, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogScreenViewJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Bundle bundle = new Bundle();
        String name = this.screenName;
        // These keys and the screen_view name equal FirebaseAnalytics.Param.SCREEN_NAME,
        // Param.SCREEN_CLASS and Event.SCREEN_VIEW; renaming them would send an ordinary custom
        // event instead.
        bundle.putString("screen_name", name);
        String className = this.screenClass;
        bundle.putString("screen_class", className);
        Log.d("FirebaseEventTrigger", "logAnalytic:: screenName:: " + name + "  ::screenClass::   " + className);
        ((FirebaseAnalytics) AdTracker.firebaseAnalytics.getValue()).logEvent("screen_view", bundle);
        return Unit.INSTANCE;
    }
}
