package ads.collapsible;

import result.ResultKt;

import coroutines.CoroutineScope;

import ads.AdHelper;
import ads.InterstitialState;

import format.AdFormat;

import core.Unit;

import lambdas.SuspendLambda;
import continuation.Continuation2;
import suspension.CoroutineSingletons;
import functions.TwoArgFunction;

public final class CollapsableBannerPreloader extends SuspendLambda implements TwoArgFunction {
    public CollapsableBannerPreloader(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new CollapsableBannerPreloader(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CollapsableBannerPreloader) create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean isShowingAd = InterstitialState.isShowingAd;
        AdHelper.getAdShowRateCalculator().record(AdFormat.COLLAPSABLE_BANNER);
        return Unit.INSTANCE;
    }
}
