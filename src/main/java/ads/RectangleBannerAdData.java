/*
 * Value holder for one loaded rectangle banner AdView. Equality and hashing depend only on that
 * view, and a null view hashes to 0.
 */
package ads;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

public final class RectangleBannerAdData extends AdData {

    public final AdView adView;

    public RectangleBannerAdData(AdView adView) {
        this.adView = adView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RectangleBannerAdData)) {
            return false;
        }
        if (!Intrinsics.areEqual(adView, ((RectangleBannerAdData) obj).adView)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AdView adView2 = adView;
        if (adView2 == null) {
            return 0;
        }
        return adView2.hashCode();
    }

    @Override
    public final String toString() {
        // The string form labels the field rectangleBanner rather than adView, so logs show that
        // name.
        return "RectangleBannerAdData(rectangleBanner=" + adView + ")";
    }
}
