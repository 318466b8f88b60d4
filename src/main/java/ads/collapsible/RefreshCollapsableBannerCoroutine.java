/*
 * Reloads the collapsible banner once per launch. Ads must not be switched off, no app-open or
 * interstitial ad may be inflated, and the activity must still be alive; then it shows the shimmer
 * and posts a ShowBannerRunnable to the layout. In every other case it only logs and returns Unit.
 * The activity, layout, ad unit id, position and lifecycle owner are fixed at construction and
 * carried into each new instance by create.
 */
package ads.collapsible;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;

import app.ads.AppOpenManager;

import ads.AdConfig2;

import banner.ShowBannerRunnable;

import placement.AdPosition;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class RefreshCollapsableBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final String $adUnitId;
    public final AdPosition $adConfig;
    public final FrameLayout $layout;
    public final LifecycleOwner $lifecycleOwner;
    /**
     * Holds the CoroutineScope supplied to create, which the body later hands to
     * ShowBannerRunnable.
     */
    public Object L$0;

    public RefreshCollapsableBannerCoroutine(Continuation continuation, Activity activity, FrameLayout frameLayout, LifecycleOwner lifecycleOwner, String adUnitId, AdPosition adPosition) {
        super(2, continuation);
        this.$activity = activity;
        this.$layout = frameLayout;
        this.$adUnitId = adUnitId;
        this.$adConfig = adPosition;
        this.$lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RefreshCollapsableBannerCoroutine refreshCollapsableBannerCoroutine = new RefreshCollapsableBannerCoroutine(continuation, this.$activity, this.$layout, this.$lifecycleOwner, this.$adUnitId, this.$adConfig);
        // Stores the launching scope so the body can still reach it after the continuation is
        // rebuilt.
        refreshCollapsableBannerCoroutine.L$0 = value;
        return refreshCollapsableBannerCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RefreshCollapsableBannerCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Log.e("CollapsableBannerHelper", "Refreshing banner ad...");
        Object adsEnabled = AdConfig2.adsEnabledState.d();
        // Only an explicit FALSE blocks the refresh; null or any other value from the state counts
        // as allowed.
        boolean adsAllowed = !Intrinsics.areEqual(adsEnabled, Boolean.FALSE);
        Unit unit = Unit.INSTANCE;
        if (adsAllowed && !AppOpenManager.isInflated) {
            Activity activity = this.$activity;
            // Checked before touching any view, so a destroyed activity never gets a shimmer or a
            // posted runnable.
            if (activity.isDestroyed()) {
                Log.e("CollapsableBannerHelper", "Activity is destroyed, stopping execution.");
                return unit;
            }
            AdView adView = CollapsibleBannerHelper.adView;
            CollapsibleBannerHelper.showShimmer(this.$layout, activity);
            // post defers the load to the layout's message queue, so it runs after the shimmer
            // above is in place.
            this.$layout.post(new ShowBannerRunnable(coroutineScope, this.$layout, activity, this.$adUnitId, this.$adConfig, this.$lifecycleOwner));
            return unit;
        }
        // Logged both when ads are switched off and when AppOpenManager.isInflated is set.
        Log.e("CollapsableBannerHelper", "AO/Interstitial Ad is inflating, skipping collAd until dismissed.");
        return unit;
    }
}
