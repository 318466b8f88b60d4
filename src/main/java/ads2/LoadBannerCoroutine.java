/*
 * Kotlin coroutine body that calls update with AdFormat.SIMPLE_BANNER on the ad show rate
 * calculator from AdHelper, then finishes at once without suspending. invoke builds a fresh copy
 * through create and runs invokeSuspend with Unit, so each call starts from a clean state.
 */
package ads2;

import ads.AdHelper;
import ads.InterstitialState;

import adformat.AdFormat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public LoadBannerCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver object is ignored, and the copy always gets arity 2, whatever arity this
        // instance was built with.
        return new LoadBannerCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBannerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, so the rate update below runs only after a
        // successful start.
        ResultKt.throwOnFailure(obj);
        boolean isShowingAd = InterstitialState.isShowingAd;
        AdHelper.getAdShowRateCalculator().update(AdFormat.SIMPLE_BANNER);
        return Unit.INSTANCE;
    }
}
