/*
 * Keeps the collapsible banner in step with a screen's lifecycle. On ON_STOP it puts the shimmer
 * placeholder back into the layout through CollapsibleBannerHelper.showShimmer. On destroy it does
 * the same, detaches itself from the owner's lifecycle, and cancels and clears the shared
 * CollapsibleBannerHelper.loadJob so no pending load outlives the screen.
 */
package ads.collapsible;

import kotlinx.coroutines.Job;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;

public final class CollapsableBannerLifecycleObserver implements DefaultLifecycleObserver, LifecycleEventObserver {
    public final Activity activity;
    public final FrameLayout layout;
    public final LifecycleOwner lifecycleOwner;

    public CollapsableBannerLifecycleObserver(Activity activity, FrameLayout layout, LifecycleOwner lifecycleOwner) {
        this.activity = activity;
        this.layout = layout;
        this.lifecycleOwner = lifecycleOwner;
    }

    public final void onDestroy(LifecycleOwner owner) {
        AdView adView = CollapsibleBannerHelper.adView;
        CollapsibleBannerHelper.showShimmer(this.layout, this.activity);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // Both the owner and its lifecycle are null-checked before this observer is removed, so a
        // missing owner only skips that step.
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.b(this);
            }
        }
        Job coroutineJob = CollapsibleBannerHelper.loadJob;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        // Cancelling does not clear the field, so it is nulled to let later readers of loadJob see
        // that no job is pending.
        CollapsibleBannerHelper.loadJob = null;
    }

    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every other event reaching this callback is ignored.
        if (event == Lifecycle.Event.ON_STOP) {
            AdView adView = CollapsibleBannerHelper.adView;
            CollapsibleBannerHelper.showShimmer(this.layout, this.activity);
        }
    }
}
