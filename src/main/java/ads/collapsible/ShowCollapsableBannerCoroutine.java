/*
 * Starts the collapsible banner for a screen by launching coroutines from a body that never
 * suspends. If ads are switched off or an app-open ad is inflated, it replaces the job in
 * InterstitialState.dialogHelper with a CollapsibleBannerLoader on the main dispatcher. In every
 * case it launches CollapsibleBannerStarter in the caller's scope. It then replaces
 * CollapsibleBannerHelper.secondaryLoadJob with a RefreshCollapsableBannerCoroutine in the owner's
 * lifecycle scope. Each shared job is cancelled before its replacement is stored.
 */
package ads.collapsible;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

import app.ads.AppOpenManager;

import ads.AdConfig2;
import ads.InterstitialState;

import placement.AdPosition;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ShowCollapsableBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final String $adUnitId;
    public final AdPosition $adConfig;
    public final FrameLayout $layout;
    public final LifecycleOwner $lifecycleOwner;
    /**
     * The scope passed to create; the starter block is launched in it, which ties that block to
     * the caller's scope.
     */
    public Object L$0;

    public ShowCollapsableBannerCoroutine(Continuation continuation, Activity activity, FrameLayout frameLayout, LifecycleOwner lifecycleOwner, String adUnitId, AdPosition adPosition) {
        super(2, continuation);
        this.$lifecycleOwner = lifecycleOwner;
        this.$activity = activity;
        this.$layout = frameLayout;
        this.$adUnitId = adUnitId;
        this.$adConfig = adPosition;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShowCollapsableBannerCoroutine showCollapsableBannerCoroutine = new ShowCollapsableBannerCoroutine(continuation, this.$activity, this.$layout, this.$lifecycleOwner, this.$adUnitId, this.$adConfig);
        showCollapsableBannerCoroutine.L$0 = value;
        return showCollapsableBannerCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ShowCollapsableBannerCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
        Log.e("Coll1", "LifecycleOwner in showCollapsableBanner: ".concat(lifecycleOwner.getClass().getSimpleName()));
        Object adsEnabled = AdConfig2.adsEnabledState.d();
        // An explicit FALSE is the only value that disables ads; null counts as allowed.
        boolean adsAllowed = !Intrinsics.areEqual(adsEnabled, Boolean.FALSE);
        Activity activity = this.$activity;
        FrameLayout frameLayout = this.$layout;
        String adUnitId = this.$adUnitId;
        AdPosition adPosition = this.$adConfig;
        // This branch does not return, so the starter and refresh launches below still run while
        // the waiting loader is active.
        if (!adsAllowed || AppOpenManager.isInflated) {
            Log.e("Coll1", "AO/Interstitial Ad is inflating, waiting for dismissal...");
            Job coroutineJob = InterstitialState.dialogHelper;
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
            // Launched in a new main-dispatcher scope rather than the lifecycle scope, so the
            // owner's destruction does not cancel it. Its only stored reference is dialogHelper,
            // which the cancel above uses on the next call.
            InterstitialState.dialogHelper = BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new CollapsibleBannerLoader(null, activity, frameLayout, lifecycleOwner, adUnitId, adPosition), 3, null);
        }
        // The starter runs as a child of the scope handed to this block and receives the same
        // captured activity, layout, ad unit id, position and owner.
        BuildersKt.launch$default(coroutineScope, null, null, (scope, continuation) -> CollapsibleBannerStarterKt.CollapsibleBannerStarter((CoroutineScope) scope, lifecycleOwner, activity, frameLayout, adUnitId, adPosition, (Continuation) continuation), 3, null);
        Job coroutineJob2 = CollapsibleBannerHelper.secondaryLoadJob;
        if (coroutineJob2 != null) {
            coroutineJob2.cancel(null);
        }
        // Launched in the owner's lifecycle scope, so the refresh is cancelled when that lifecycle
        // is destroyed.
        CollapsibleBannerHelper.secondaryLoadJob = BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, new RefreshCollapsableBannerCoroutine(null, activity, frameLayout, lifecycleOwner, adUnitId, adPosition), 3, null);
        return Unit.INSTANCE;
    }
}
