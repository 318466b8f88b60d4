/*
 * Rebuilds the regular collapsible banner. When ads are not switched off, no app-open ad is
 * inflated and the activity is still alive, it resets the banner through CollapsibleBannerManager.
 * It then posts a BannerReloadTask to the layout, carrying the launching scope, layout, activity,
 * ad unit id and owner. create stores its scope argument so invokeSuspend can pass it on to that
 * task.
 */
package ads2;

import kotlin.ResultKt;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import ads.AdConfig;

import app.ads.AppOpenManager;

import tasks.BannerReloadTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create from its first argument. An instance not built through create passes null
     * on to BannerReloadTask.
     */
    public Object scope;
    public final FrameLayout layout;
    public final String adUnitId;
    public final Activity activity;
    public final LifecycleOwner owner;

    public RefreshBannerCoroutine(Continuation continuation, Activity activity, FrameLayout frameLayout, LifecycleOwner lifecycleOwner, String str) {
        super(2, continuation);
        this.activity = activity;
        this.layout = frameLayout;
        this.adUnitId = str;
        this.owner = lifecycleOwner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final String str = this.adUnitId;
        final LifecycleOwner lifecycleOwner = this.owner;
        RefreshBannerCoroutine refreshBannerCoroutine = new RefreshBannerCoroutine(continuation, this.activity, this.layout, lifecycleOwner, str);
        refreshBannerCoroutine.scope = obj;
        return refreshBannerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshBannerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Log.e("BannerHelper", "Refreshing banner ad...");
        // Proceeds only when the enabled state is not exactly Boolean.FALSE and no app-open ad is
        // inflated, so a null or TRUE state counts as enabled.
        if (!Intrinsics.areEqual(AdConfig.adsEnabledState.d(), Boolean.FALSE) && !AppOpenManager.isInflated) {
            final Activity activity = this.activity;
            // Checked before the reset, so a destroyed activity never reaches
            // resetCollapsibleBanner and no reload is posted.
            if (activity.isDestroyed()) {
                Log.e("BannerHelper", "Activity is destroyed, stopping execution.");
                return Unit.INSTANCE;
            }
            CollapsibleBannerManager.resetCollapsibleBanner(activity);
            final LifecycleOwner lifecycleOwner = this.owner;
            final FrameLayout frameLayout = this.layout;
            final Activity activity2 = this.activity;
            final String str = this.adUnitId;
            // post queues the reload on the layout's UI thread, so it runs only after the reset
            // above has finished.
            frameLayout.post(new BannerReloadTask(coroutineScope, frameLayout, activity2, str, lifecycleOwner));
            return Unit.INSTANCE;
        }
        // Logged when the guard fails; nothing is retried from here.
        Log.e("BannerHelper", "AO/Interstitial Ad is inflating, skipping collAd until dismissed.");
        return Unit.INSTANCE;
    }
}
