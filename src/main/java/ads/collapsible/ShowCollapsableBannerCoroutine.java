package ads.collapsible;

import result.ResultKt;

import checks.Checks;

import coroutines.CoroutineJob;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.g0_2;

import dispatch.MainDispatcherLoader;

import app.ads.AppOpenManager;

import ads.AdConfig2;
import ads.InterstitialState;

import placement.AdPosition;

import core.Unit;

import lambdas.SuspendLambda;
import continuation.Continuation2;
import suspension.CoroutineSingletons;
import functions.TwoArgFunction;

public final class ShowCollapsableBannerCoroutine extends SuspendLambda implements TwoArgFunction {
    public final Activity $activity;
    public final String $adUnitId;
    public final AdPosition $adConfig;
    public final FrameLayout $layout;
    public final LifecycleOwner $lifecycleOwner;
    public Object L$0;

    public ShowCollapsableBannerCoroutine(Continuation2 continuation, Activity activity, FrameLayout frameLayout, LifecycleOwner lifecycleOwner, String adUnitId, AdPosition adPosition) {
        super(2, continuation);
        this.$lifecycleOwner = lifecycleOwner;
        this.$activity = activity;
        this.$layout = frameLayout;
        this.$adUnitId = adUnitId;
        this.$adConfig = adPosition;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        ShowCollapsableBannerCoroutine showCollapsableBannerCoroutine = new ShowCollapsableBannerCoroutine(continuation, this.$activity, this.$layout, this.$lifecycleOwner, this.$adUnitId, this.$adConfig);
        showCollapsableBannerCoroutine.L$0 = value;
        return showCollapsableBannerCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ShowCollapsableBannerCoroutine) create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
        Log.e("Coll1", "LifecycleOwner in showCollapsableBanner: ".concat(lifecycleOwner.getClass().getSimpleName()));
        Object adsEnabled = AdConfig2.adsEnabledState.d();
        boolean adsAllowed = !Checks.areEqual(adsEnabled, Boolean.FALSE);
        Activity activity = this.$activity;
        FrameLayout frameLayout = this.$layout;
        String adUnitId = this.$adUnitId;
        AdPosition adPosition = this.$adConfig;
        if (!adsAllowed || AppOpenManager.isInflated) {
            Log.e("Coll1", "AO/Interstitial Ad is inflating, waiting for dismissal...");
            CoroutineJob coroutineJob = InterstitialState.dialogHelper;
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
            InterstitialState.dialogHelper = CoroutineLauncher.launch(CoroutineLauncher.createScope(MainDispatcherLoader.dispatcher), null, null, new CollapsibleBannerLoader(null, activity, frameLayout, lifecycleOwner, adUnitId, adPosition), 3);
        }
        CoroutineLauncher.launch(coroutineScope, null, null, new CollapsibleBannerStarter(null, activity, frameLayout, lifecycleOwner, adUnitId, adPosition), 3);
        CoroutineJob coroutineJob2 = CollapsibleBannerHelper.secondaryLoadJob;
        if (coroutineJob2 != null) {
            coroutineJob2.cancel(null);
        }
        CollapsibleBannerHelper.secondaryLoadJob = CoroutineLauncher.launch(g0_2.g(lifecycleOwner), null, null, new RefreshCollapsableBannerCoroutine(null, activity, frameLayout, lifecycleOwner, adUnitId, adPosition), 3);
        return Unit.INSTANCE;
    }
}
