package ads.collapsible;

import result.ResultKt;

import android.util.Log;

import core.Unit;

import lambdas.SuspendLambda;
import continuation.Continuation2;
import suspension.CoroutineSingletons;
import functions.TwoArgFunction;

public final class AdDismissedLogger extends SuspendLambda implements TwoArgFunction {
    public boolean dismissed;

    public AdDismissedLogger(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        AdDismissedLogger adDismissedLogger = new AdDismissedLogger(2, continuation);
        adDismissedLogger.dismissed = (Boolean) value;
        return adDismissedLogger;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean dismissed = (Boolean) value;
        dismissed.booleanValue();
        return ((AdDismissedLogger) create(dismissed, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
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
