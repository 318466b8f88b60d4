/*
 * Coroutine body that logs one "show_rate_analyzer" analytics event built from the given key/value
 * pairs. create copies the captured analytics and pairs into a fresh instance for each run. invoke
 * builds that instance and runs its body at once, and since the body never suspends, the event is
 * sent within that call.
 */
package returncheck.analytics;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowRateAnalyticsEvent extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirebaseAnalytics analytics;
    public final Pair[] pairs;

    public ShowRateAnalyticsEvent(final FirebaseAnalytics analytics, final Pair[] pairs, final Continuation Continuation2) {
        super(2, Continuation2);
        this.analytics = analytics;
        this.pairs = pairs;
    }

    @Override
    public final Continuation create(final Object o, final Continuation Continuation2) {
        return new ShowRateAnalyticsEvent(this.analytics, this.pairs, Continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ShowRateAnalyticsEvent)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, so no event is logged in that case.
        ResultKt.throwOnFailure(result);
        final Bundle bundle = new Bundle();
        // Each pair must hold a non-null String key and value; any other type makes the cast
        // throw, and a null fails the check. A repeated key overwrites the earlier one, so (a, 1)
        // then (a, 2) sends a=2. An empty array sends the event with an empty bundle.
        for (int length = this.pairs.length, i = 0; i < length; ++i) {
            final Pair eventParam2 = this.pairs[i];
            final String key = (String)eventParam2.getFirst();
            final String value = (String)eventParam2.getSecond();
            Log.i("TAG", "sendTracking: " + key + ": show_rate: " + value);
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            bundle.putString(key, value);
        }
        this.analytics.logEvent("show_rate_analyzer", bundle);
        return Unit.INSTANCE;
    }
}
