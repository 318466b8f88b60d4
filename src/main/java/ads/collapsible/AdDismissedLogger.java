/*
 * Logs a Boolean under the "Coll1" tag and returns it boxed, from a suspend block that never
 * actually suspends. create copies the argument into a fresh instance, and invoke runs that
 * instance's body at once.
 */
package ads.collapsible;

import kotlin.ResultKt;

import android.util.Log;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class AdDismissedLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean dismissed;

    public AdDismissedLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AdDismissedLogger adDismissedLogger = new AdDismissedLogger(2, continuation);
        // Unboxing here means a null argument throws, so each run gets its own instance holding a
        // plain flag.
        adDismissedLogger.dismissed = (Boolean) value;
        return adDismissedLogger;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean dismissed = (Boolean) value;
        dismissed.booleanValue();
        // Unit is the resumed result that throwOnFailure checks, not the logged value.
        return ((AdDismissedLogger) create(dismissed, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean dismissed = this.dismissed;
        Log.e("Coll1", "Ad dismissed: " + dismissed);
        return Boolean.valueOf(dismissed);
    }
}
