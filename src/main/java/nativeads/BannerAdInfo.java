/*
 * Holds one ad network's impression and revenue data. impressionRegistered starts false, and
 * revenue, currency code and precision type start null until they are assigned; equality and
 * hashing use all five fields.
 */
package nativeads;

import adtypes.AdPrecisionType;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdInfo {
    public final String adNetwork;
    public String currencyCode;
    public boolean impressionRegistered;
    public AdPrecisionType precisionType;
    public Double revenue;

    public BannerAdInfo(String adNetwork) {
        this.impressionRegistered = false;
        this.adNetwork = adNetwork;
        this.revenue = null;
        this.currencyCode = null;
        this.precisionType = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerAdInfo)) {
            return false;
        }
        BannerAdInfo that = (BannerAdInfo) obj;
        if (this.impressionRegistered != that.impressionRegistered) {
            return false;
        }
        // Equal only when all five fields match; areEqual treats two nulls as equal, so two fresh
        // instances for the same network compare equal.
        return Intrinsics.areEqual(this.adNetwork, that.adNetwork) && Intrinsics.areEqual(this.revenue, that.revenue) && Intrinsics.areEqual(this.currencyCode, that.currencyCode) && this.precisionType == that.precisionType;
    }

    @Override
    public final int hashCode() {
        // Folds the same five fields with multiplier 31, with a null field counting as 0, so it
        // stays consistent with equals. Since the fields are mutable, changing one after the
        // instance is used as a map key changes its hash.
        int i = Boolean.hashCode(this.impressionRegistered) * 31;
        String str = this.adNetwork;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        Double d = this.revenue;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        String str2 = this.currencyCode;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        AdPrecisionType adPrecisionType = this.precisionType;
        return hashCode3 + (adPrecisionType != null ? adPrecisionType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field under the label CustomDataClass rather than the class name.
        return "CustomDataClass(impressionRegistered=" + impressionRegistered + ", adNetwork=" + adNetwork + ", revenue=" + revenue + ", currencyCode=" + currencyCode + ", precisionType=" + precisionType + ")";
    }
}
