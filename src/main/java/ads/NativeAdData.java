/*
 * Value holder for one loaded native ad. Equality, hashing and the string form depend only on the
 * wrapped NativeAd, and a null ad hashes to 0.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdData extends AdData {

    public final NativeAd nativeAd;

    public NativeAdData(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Two holders are equal when Intrinsics.areEqual matches their ads, which also counts two
     * nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeAdData)) {
            return false;
        }
        if (!Intrinsics.areEqual(nativeAd, ((NativeAdData) obj).nativeAd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NativeAd nativeAd2 = nativeAd;
        if (nativeAd2 == null) {
            return 0;
        }
        return nativeAd2.hashCode();
    }

    @Override
    public final String toString() {
        return "NativeAdData(nativeAd=" + nativeAd + ")";
    }
}
