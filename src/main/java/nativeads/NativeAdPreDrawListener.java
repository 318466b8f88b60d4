/*
 * Pre-draw hook on a native ad view that runs once. On its first pre-draw pass it looks up the
 * impression record stored for its native ad if the view is visible, then unregisters itself
 * whether or not the view was visible.
 */
package nativeads;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.flow.MutableSharedFlow;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final NativeAdView adView;
    public final NativeAd nativeAd;

    public NativeAdPreDrawListener(NativeAdView adView, NativeAd nativeAd) {
        this.adView = adView;
        this.nativeAd = nativeAd;
    }

    @Override
    public final boolean onPreDraw() {
        // Check whether the adView is now visible.
        if (adView.getVisibility() == View.VISIBLE) {

            MutableSharedFlow scope = NativeStateSetter.collectorScope;
            NativeAd key = nativeAd;
            Intrinsics.checkNotNullParameter(key.toString(), "<set-?>");
            // impressionRecords is keyed by the NativeAd object itself, so the lookup depends on
            // that object's equals and hashCode, and a missing entry gives null.
            BannerAdInfo data = (BannerAdInfo) NativeAdFlags.impressionRecords.get(key);
        }

        // Remove this listener as it's no longer needed.
        adView.getViewTreeObserver().removeOnPreDrawListener(this);

        // Returning true lets the current frame draw, even though the listener has just been
        // removed.
        return true;
    }
}
