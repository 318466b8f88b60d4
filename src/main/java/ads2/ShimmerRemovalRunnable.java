/*
 * Removes a shimmer loading placeholder from a banner container, either right away or by posting a
 * new runnable to the container's message queue so the removal runs on a later pass of the UI
 * thread. Types 0 and 2 remove; type 1 posts a type 0 copy, and any other type posts a type 2
 * copy.
 */
package ads2;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import ads.collapsible.CollapsibleBannerHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerRemovalRunnable implements Runnable {
    public final int type;
    public final FrameLayout container;

    public ShimmerRemovalRunnable(FrameLayout frameLayout, int i) {
        this.type = i;
        this.container = frameLayout;
    }

    @Override
    public final void run() {
        FrameLayout parentContainer = this.container;
        switch (this.type) {
            case 0: {
                // Removes the shimmer placeholder once the banner is in place.
                View childAt = parentContainer.getChildAt(0);
                // Only the first child is checked; a placeholder at another index, or an empty
                // container where getChildAt returns null, leaves the container unchanged.
                if (childAt instanceof ShimmerFrameLayout) {
                    ((ShimmerFrameLayout) childAt).c();
                    parentContainer.removeView(childAt);
                }
                return;
            }
            case 1: {
                AdView adView = CollapsibleBannerManager.collapsibleAdView;
                Intrinsics.f(parentContainer, "parentContainer");
                // Posting defers the removal until the UI thread handles this queued message,
                // after the code now running has returned.
                parentContainer.post(new ShimmerRemovalRunnable(parentContainer, 0));
                return;
            }
            case 2: {
                View childAt = parentContainer.getChildAt(0);
                if (childAt instanceof ShimmerFrameLayout) {
                    ((ShimmerFrameLayout) childAt).c();
                    parentContainer.removeView(childAt);
                }
                return;
            }
            default: {
                AdView adView2 = CollapsibleBannerHelper.adView;
                Intrinsics.f(parentContainer, "parentContainer");
                parentContainer.post(new ShimmerRemovalRunnable(parentContainer, 2));
                return;
            }
        }
    }
}
