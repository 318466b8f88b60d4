/*
 * Runs a coroutine body that takes a Boolean, logs it under the "Coll1" tag and returns it boxed
 * and unchanged. create copies the incoming Boolean into a fresh instance, and invoke runs that
 * instance's invokeSuspend at once.
 */
package ads2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AdDismissedLogger extends SuspendLambda implements Function2 {
    public boolean dismissed;

    public AdDismissedLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdDismissedLogger adDismissedLogger = new AdDismissedLogger(2, continuation);
        // The unboxing cast throws ClassCastException for a non-Boolean argument and
        // NullPointerException for null.
        adDismissedLogger.dismissed = ((Boolean) obj).booleanValue();
        return adDismissedLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdDismissedLogger) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure result, so the log line runs only on normal
        // resumption.
        ResultKt.throwOnFailure(obj);
        Log.e("Coll1", "Ad dismissed: " + this.dismissed);
        return Boolean.valueOf(this.dismissed);
    }
}
