package app.analytics;

import continuation.Continuation2;

import coroutines.SuspendLambda;

import functions.TwoArgFunction;

import result.ResultKt;

import scopes.CoroutineScope;

import android.os.Bundle;
import android.util.Log;

import app.coroutine.CoroutineSingletons;

import com.google.firebase.analytics.FirebaseAnalytics;

import core.Unit;

public final class LogAnalyticsEventJob extends SuspendLambda implements TwoArgFunction {
    public final String eventName;

    /**
     * The continuation is null when AdTracker builds the job; create copies eventName into a fresh
     * instance for each launch.
     */
    public LogAnalyticsEventJob(String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.eventName=str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LogAnalyticsEventJob(this.eventName, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; nothing suspends, so the event is logged in one
        // pass.
        ResultKt.throwOnFailure(obj);
        String name = this.eventName;
        // The event is sent with an empty Bundle, carrying only its name.
        Log.d("FirebaseEventTrigger", "logAnalytic: " + name);
        ((FirebaseAnalytics) AdTracker.firebaseAnalytics.getValue()).a(new Bundle(), name);


        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((LogAnalyticsEventJob) create((CoroutineScope) o, (Continuation2) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
