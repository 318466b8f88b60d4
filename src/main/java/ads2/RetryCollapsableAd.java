/*
 * Retries the collapsible banner after a dismissal, taking a Unit value as its input.
 * CollapsibleBannerManager.isBannerLoaded serves as a busy flag, so only one retry proceeds at a
 * time. The banner is shown only while the owner's lifecycle is at least STARTED.
 */
package ads2;

import kotlin.ResultKt;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RetryCollapsableAd extends SuspendLambda implements Function2 {
    public final Activity activity;
    public final String adUnitId;
    public final LifecycleOwner owner;
    public final FrameLayout layout;

    public RetryCollapsableAd(Continuation continuation, Activity activity, FrameLayout frameLayout, LifecycleOwner lifecycleOwner, String str) {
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
        final LifecycleOwner lifecycleOwner = this.owner;
        return new RetryCollapsableAd(continuation, this.activity, frameLayout, lifecycleOwner, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Unit argument is cast but not used; the fresh instance from create holds the
        // captured values.
        return ((RetryCollapsableAd) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The flag is set before the lifecycle check and cleared only after showCollapsibleBanner
        // returns. When the lifecycle is below STARTED, or the show call throws, the flag stays
        // true and later runs of this class skip until something else clears it.
        if (!CollapsibleBannerManager.isBannerLoaded) {
            CollapsibleBannerManager.isBannerLoaded = true;
            Log.e("BannerHelper", "Ad dismissed, retrying collAd...");
            LifecycleOwner lifecycleOwner = this.owner;
            // Casts the lifecycle to LifecycleRegistry, which throws for any other Lifecycle, and
            // compares its d value with STARTED. Because Lifecycle.State orders DESTROYED,
            // INITIALIZED, CREATED, STARTED and RESUMED, a result of 0 or more means STARTED or
            // RESUMED.
            if (((LifecycleRegistry) lifecycleOwner.getLifecycle()).d.compareTo(Lifecycle.State.STARTED) >= 0) {
                CollapsibleBannerManager.showCollapsibleBanner(this.activity, this.layout, this.adUnitId, lifecycleOwner);
                CollapsibleBannerManager.isBannerLoaded = false;
            }
        }
        return Unit.INSTANCE;
    }
}
