package app.analytics;

import continuation.Continuation2;

import coroutines.SuspendLambda;

import functions.TwoArgFunction;

import result.ResultKt;

import kotlinsupport.Checks;

import scopes.CoroutineScope;

import android.os.Bundle;
import android.util.Log;

import app.coroutine.CoroutineSingletons;

import com.google.firebase.analytics.FirebaseAnalytics;

import core.EventParam2;
import core.Unit;

public final class LogEventWithParamsJob extends SuspendLambda implements TwoArgFunction {
    public final String eventName;
    public final EventParam2[] params;

    public LogEventWithParamsJob(String str, EventParam2[] eventParamArr, Continuation2 continuation2) {
        super(2, continuation2);

        this.eventName=str;
        this.params=eventParamArr;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LogEventWithParamsJob(this.eventName, this.params, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogEventWithParamsJob) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) AdTracker.firebaseAnalytics.getValue();
        Bundle bundle = new Bundle();
        EventParam2[] eventParamArr = this.params;
        int length = eventParamArr.length;
        int i = 0;
        // Copies each pair into the Bundle, then sends the event once after the last pair; an
        // empty array sends it with no parameters.
        while (true) {
            String str = this.eventName;
            if (i < length) {
                EventParam2 eventParam2 = eventParamArr[i];
                // first and second are cast to String, so a pair holding any other type throws
                // ClassCastException.
                String key = (String) eventParam2.first;
                String value = (String) eventParam2.second;
                Log.d("EVENT_ADS", "EventType:" + str + "-->" + key + "-->" + value);
                // A null key or value throws here, after logging, and the event is never sent.
                Checks.checkNotNullParameter(key, "key");
                Checks.checkNotNullParameter(value, "value");
                // A repeated key overwrites the earlier value in the Bundle.
                bundle.putString(key, value);
                i++;
            } else {
                firebaseAnalytics.a(bundle, str);
                return Unit.INSTANCE;
            }
        }
    }
}
