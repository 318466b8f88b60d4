/*
 * Retries the collapsible banner load each time it receives a Unit signal.
 * CollapsibleBannerHelper.visible acts as a guard: it is set while the retry runs and cleared
 * afterwards, so a signal that arrives while the flag is set does nothing. The load itself happens
 * only when the owner's lifecycle is at least STARTED.
 */
package ads.collapsible;

import kotlin.ResultKt;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import placement.AdPosition;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class RetryCollapsableBannerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final String $adUnitId;
    public final AdPosition $adConfig;
    public final FrameLayout $layout;
    public final LifecycleOwner $lifecycleOwner;

    public RetryCollapsableBannerAction(Continuation continuation, Activity activity, FrameLayout frameLayout, LifecycleOwner lifecycleOwner, String adUnitId, AdPosition adPosition) {
        super(2, continuation);
        this.$lifecycleOwner = lifecycleOwner;
        this.$activity = activity;
        this.$layout = frameLayout;
        this.$adUnitId = adUnitId;
        this.$adConfig = adPosition;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The Unit argument carries no data, so the new instance only copies the captured views
        // and ids.
        return new RetryCollapsableBannerAction(continuation, this.$activity, this.$layout, this.$lifecycleOwner, this.$adUnitId, this.$adConfig);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RetryCollapsableBannerAction) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (!CollapsibleBannerHelper.visible) {
            CollapsibleBannerHelper.visible = true;
            Log.e("CollapsableBannerHelper", "Ad dismissed, retrying collAd...");
            LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
            // Casts the lifecycle to LifecycleRegistry and compares its d field with STARTED, so a
            // stopped or destroyed screen skips the load. The cast throws if the owner returns
            // another Lifecycle type.
            if (((LifecycleRegistry) lifecycleOwner.getLifecycle()).d.compareTo(Lifecycle.State.STARTED) >= 0) {
                CollapsibleBannerHelper.loadBanner(this.$activity, this.$layout, this.$adUnitId, this.$adConfig, lifecycleOwner);
            }
            // Cleared whether or not loadBanner ran, so the next signal can retry.
            CollapsibleBannerHelper.visible = false;
        }
        return Unit.INSTANCE;
    }
}
