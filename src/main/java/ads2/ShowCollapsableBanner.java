/*
 * Starts the collapsible banner flow for one screen. When ads are switched off or an app-open ad
 * is inflated, it replaces InterstitialState.bannerWaitJob with a new AdDismissalWaiter launched
 * in the owner's lifecycle scope. In every case it then launches an AdDismissedObserver in the
 * scope stored by create and a RefreshBannerCoroutine in the owner's lifecycle scope.
 * RefreshBannerCoroutine checks the same condition itself, so while waiting it only logs and
 * returns.
 */
package ads2;

import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import ads.AdConfig;
import ads.InterstitialState;

import app.ads.AppOpenManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ShowCollapsableBanner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final String adUnitId;
    public final LifecycleOwner owner;
    /**
     * Set by create from its first argument; invokeSuspend launches the AdDismissedObserver into
     * it.
     */
    public Object scope;
    public final FrameLayout layout;

    public ShowCollapsableBanner(Continuation continuation, Activity activity, FrameLayout frameLayout, LifecycleOwner lifecycleOwner, String str) {
        super(2, continuation);
        this.owner = lifecycleOwner;
        this.activity = activity;
        this.layout = frameLayout;
        this.adUnitId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final FrameLayout frameLayout = this.layout;
        final String str = this.adUnitId;
        LifecycleOwner lifecycleOwner = this.owner;
        ShowCollapsableBanner showCollapsableBanner = new ShowCollapsableBanner(continuation, this.activity, frameLayout, lifecycleOwner, str);
        showCollapsableBanner.scope = obj;
        return showCollapsableBanner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowCollapsableBanner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        final LifecycleOwner lifecycleOwner = this.owner;
        Log.e("Coll1", "LifecycleOwner in showCollapsableBanner: " + lifecycleOwner.getClass().getSimpleName());
        // Only an exact Boolean.FALSE counts as switched off; a null enabled state does not start
        // the waiter.
        if (Intrinsics.areEqual(AdConfig.adsEnabledState.d(), Boolean.FALSE) || AppOpenManager.isInflated) {
            Log.e("Coll1", "AO/Interstitial Ad is inflating, waiting for dismissal...");
            // Replace any earlier wait so only one banner load follows the dismissal.
            Job i = InterstitialState.bannerWaitJob;
            if (i != null) {
                // Passing null cancels with the default cancellation cause.
                i.cancel(null);
            }
            // The waiter belongs to the owner's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed.
            LifecycleCoroutineScope w_ = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
            final Activity activity = this.activity;
            final FrameLayout frameLayout = this.layout;
            final String str = this.adUnitId;
            InterstitialState.bannerWaitJob = BuildersKt.launch$default(w_, null, null, new AdDismissalWaiter(null, activity, frameLayout, lifecycleOwner, str), 3, null);
        }
        // No return follows the waiting branch, so this launch and the next one happen even when a
        // waiter was just started.
        BuildersKt.launch$default(coroutineScope, null, null, new AdDismissedObserver(null, this.activity, this.layout, lifecycleOwner, this.adUnitId), 3, null);
        // Launched in the owner's lifecycle scope rather than the stored scope, so the refresh is
        // cancelled together with the owner's lifecycle.
        BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, new RefreshBannerCoroutine(null, this.activity, this.layout, lifecycleOwner, this.adUnitId), 3, null);
        return Unit.INSTANCE;
    }
}
