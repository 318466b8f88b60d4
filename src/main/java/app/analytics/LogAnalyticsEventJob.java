/*
 * Coroutine body launched by AdTracker.logEvent: it writes a debug line and then sends the event
 * name to the shared FirebaseAnalytics instance with an empty parameter bundle. It never suspends,
 * so one invokeSuspend call runs it to the end.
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

public final class LogAnalyticsEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String eventName;

    public LogAnalyticsEventJob(String str, Continuation continuation2) {
        super(2, continuation2);
        this.eventName=str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The coroutine machinery calls this before running the body; it copies eventName into a
        // new instance tied to the given continuation.
        return new LogAnalyticsEventJob(this.eventName, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in as the resume value is rethrown here, before anything is logged.
        ResultKt.throwOnFailure(obj);
        String name = this.eventName;
        Log.d("FirebaseEventTrigger", "logAnalytic: " + name);
        ((FirebaseAnalytics) AdTracker.firebaseAnalytics.getValue()).logEvent(name, new Bundle());


        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((LogAnalyticsEventJob) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
