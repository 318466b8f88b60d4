package returncheck.analytics;

import results.ResultKt;

import coroutines.CoroutineScope;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import runtime.Checks;

import core.EventParam2;
import core.Unit;

import continuation.Continuation2;
import app.coroutine.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.TwoArgFunction;

/**
 * Coroutine body that turns the key/value pairs into one bundle and hands it over under
 * "show_rate_analyzer".
 */
public final class ShowRateAnalyticsEvent extends SuspendLambda implements TwoArgFunction {

    public final FirebaseAnalytics analytics;
    public final EventParam2[] pairs;

    public ShowRateAnalyticsEvent(final FirebaseAnalytics analytics, final EventParam2[] pairs, final Continuation2 Continuation2) {
        super(2, Continuation2);
        this.analytics = analytics;
        this.pairs = pairs;
    }

    @Override
    public final Continuation2 create(final Object o, final Continuation2 Continuation2) {
        return new ShowRateAnalyticsEvent(this.analytics, this.pairs, Continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ShowRateAnalyticsEvent)this.create((CoroutineScope)o, (Continuation2)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final Bundle bundle = new Bundle();
        // An empty array still sends the event, with an empty bundle.
        for (int length = this.pairs.length, i = 0; i < length; ++i) {
            final EventParam2 eventParam2 = this.pairs[i];
            // Keys and values are cast to String; any other type throws ClassCastException.
            final String key = (String)eventParam2.key;
            final String value = (String)eventParam2.value;
            Log.i("TAG", "sendTracking: " + key + ": show_rate: " + value);
            // A null key or value fails here, after it was logged and before the bundle is passed
            // on.
            Checks.checkNotNullParameter(key, "key");
            Checks.checkNotNullParameter(value, "value");
            // A repeated key keeps its last value, since putString replaces the earlier entry.
            bundle.putString(key, value);
        }
        this.analytics.a(bundle, "show_rate_analyzer");
        return Unit.INSTANCE;
    }
}
