/*
 * Records one COLLAPSABLE_BANNER entry with the ad show rate calculator obtained from AdHelper and
 * returns Unit. It does this without suspending, after confirming that the resumed result holds no
 * failure.
 */
package ads.collapsible;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import ads.AdHelper;
import ads.InterstitialState;

import format.AdFormat;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class CollapsableBannerPreloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public CollapsableBannerPreloader(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The CoroutineScope argument is dropped, because the body needs no state from it.
        return new CollapsableBannerPreloader(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CollapsableBannerPreloader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any exception carried in the resumed result before anything is recorded.
        ResultKt.throwOnFailure(result);
        boolean isShowingAd = InterstitialState.isShowingAd;
        AdHelper.getAdShowRateCalculator().record(AdFormat.COLLAPSABLE_BANNER);
        return Unit.INSTANCE;
    }
}
