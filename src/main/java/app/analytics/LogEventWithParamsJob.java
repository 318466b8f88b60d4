/*
 * Coroutine body launched by AdTracker.logEventWithParams: it copies each pair into a Bundle as
 * string extras, logging every pair as it goes, then logs the event with that bundle through the
 * shared FirebaseAnalytics instance. It runs to completion without suspending.
 */
package app.analytics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;
import android.util.Log;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;
import kotlin.Unit;

public final class LogEventWithParamsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String eventName;
    /**
     * Each Pair must hold a String in both slots; any other type fails the casts in invokeSuspend
     * with ClassCastException.
     */
    public final Pair[] params;

    public LogEventWithParamsJob(String str, Pair[] eventParamArr, Continuation continuation2) {
        super(2, continuation2);

        this.eventName=str;
        this.params=eventParamArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LogEventWithParamsJob(this.eventName, this.params, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogEventWithParamsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) AdTracker.firebaseAnalytics.getValue();
        Bundle bundle = new Bundle();
        Pair[] eventParamArr = this.params;
        int length = eventParamArr.length;
        int i = 0;
        // One pass per pair; the loop leaves only through the else branch, which sends the event,
        // so an empty array sends it with an empty bundle.
        while (true) {
            String str = this.eventName;
            if (i < length) {
                Pair eventParam2 = eventParamArr[i];
                String key = (String) eventParam2.getFirst();
                String value = (String) eventParam2.getSecond();
                Log.d("EVENT_ADS", "EventType:" + str + "-->" + key + "-->" + value);
                // A null key or value throws here, after that pair was already logged, and the
                // event is not sent at all.
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                // A repeated key overwrites the earlier value: pairs (k, a) then (k, b) leave k =
                // b.
                bundle.putString(key, value);
                i++;
            } else {
                firebaseAnalytics.logEvent(str, bundle);
                return Unit.INSTANCE;
            }
        }
    }
}
