/*
 * Handles paid-revenue events from an AdMob banner view and stores the reported value on that
 * view's BannerAdInfo entry in one of three shared static maps, chosen by the type given at
 * construction. Each branch converts micros to a currency amount, rounds it through a decimal
 * string, maps the SDK precision code to PrecisionType, and writes amount, currency and precision
 * onto the entry. If the view has no entry in the chosen map, the event is dropped without error.
 * The maps are filled elsewhere, so an entry must exist before the event arrives.
 */
package ads2;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;

import ads.collapsible.CollapsibleBannerHelper;

import adrevenue.BannerAdInfo;

import banner.BannerManager;

import admodel.PrecisionType;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PaidEventListener implements OnPaidEventListener {
    /**
     * Selects the target map: 0 for CollapsibleBannerManager.bannerCache, 1 for
     * CollapsibleBannerHelper.bannerStates, and any other value for BannerManager.banners.
     */
    public final int type;
    /**
     * This is the lookup key for the map; the entry is found by this view instance, so it must be
     * the same object that was stored.
     */
    public final AdView adView;

    public PaidEventListener(AdView adView, int i) {
        this.type = i;
        this.adView = adView;
    }

    // Records the paid value of the ad in the banner info map matching the type.
    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (this.type) {
            case 0:
                AdView adView = this.adView;
                Intrinsics.f(adValue, "adValue");
                // Micros are millionths of the currency unit; for example, 1234567 micros becomes
                // 1.234567.
                double valueMicros = adValue.getValueMicros() / 1000000.0d;
                String currencyCode = adValue.getCurrencyCode();
                Intrinsics.e(currencyCode, "getCurrencyCode(...)");
                // Formatting with at most ten fraction digits and US symbols always gives a '.'
                // separator, so parseDouble below can read it in any device locale; for example,
                // 1.234567 becomes "1.234567".
                String format = new DecimalFormat("#.##########", DecimalFormatSymbols.getInstance(Locale.US)).format(valueMicros);
                int precisionType = adValue.getPrecisionType();
                PrecisionType precisionType2 = PrecisionType.UNKNOWN;
                // Precision codes map 1 to ESTIMATED, 2 to PUBLISHED and 3 to PRECISE; 0 or any
                // other code leaves UNKNOWN.
                if (precisionType == 1) {
                    precisionType2 = PrecisionType.ESTIMATED;
                } else if (precisionType == 2) {
                    precisionType2 = PrecisionType.PUBLISHED;
                } else if (precisionType == 3) {
                    precisionType2 = PrecisionType.PRECISE;
                }
                // Writes happen only when the view already has an entry; with no entry, the value
                // is lost, not queued.
                BannerAdInfo bannerAdInfo = (BannerAdInfo) CollapsibleBannerManager.bannerCache.get(adView);
                if (bannerAdInfo != null) {
                    Intrinsics.checkNotNull(format);
                    bannerAdInfo.amount = Double.parseDouble(format);
                    bannerAdInfo.currencyCode = currencyCode;
                    bannerAdInfo.precision = precisionType2;
                    return;
                }
                return;
            case 1:
                AdView adView2 = this.adView;
                Intrinsics.f(adValue, "adValue");
                double valueMicros2 = adValue.getValueMicros() / 1000000.0d;
                String currencyCode2 = adValue.getCurrencyCode();
                Intrinsics.e(currencyCode2, "getCurrencyCode(...)");
                String format2 = new DecimalFormat("#.##########", DecimalFormatSymbols.getInstance(Locale.US)).format(valueMicros2);
                int precisionType3 = adValue.getPrecisionType();
                PrecisionType precisionType4 = PrecisionType.UNKNOWN;
                if (precisionType3 == 1) {
                    precisionType4 = PrecisionType.ESTIMATED;
                } else if (precisionType3 == 2) {
                    precisionType4 = PrecisionType.PUBLISHED;
                } else if (precisionType3 == 3) {
                    precisionType4 = PrecisionType.PRECISE;
                }
                // Same conversion as type 0, but the entry comes from
                // CollapsibleBannerHelper.bannerStates.
                BannerAdInfo bannerAdInfo2 = (BannerAdInfo) CollapsibleBannerHelper.bannerStates.get(adView2);
                if (bannerAdInfo2 != null) {
                    Intrinsics.checkNotNull(format2);
                    bannerAdInfo2.amount = Double.parseDouble(format2);
                    bannerAdInfo2.currencyCode = currencyCode2;
                    bannerAdInfo2.precision = precisionType4;
                    return;
                }
                return;
            default:
                AdView adView3 = this.adView;
                Intrinsics.f(adValue, "adValue");
                // Only this branch logs, once with the raw AdValue and, after the update, with the
                // whole banners map.
                Log.e("blackjack", "onAdLoaded: " + adValue);
                double valueMicros3 = adValue.getValueMicros() / 1000000.0d;
                String currencyCode3 = adValue.getCurrencyCode();
                Intrinsics.e(currencyCode3, "getCurrencyCode(...)");
                String format3 = new DecimalFormat("#.##########", DecimalFormatSymbols.getInstance(Locale.US)).format(valueMicros3);
                int precisionType5 = adValue.getPrecisionType();
                PrecisionType precisionType6 = PrecisionType.UNKNOWN;
                if (precisionType5 == 1) {
                    precisionType6 = PrecisionType.ESTIMATED;
                } else if (precisionType5 == 2) {
                    precisionType6 = PrecisionType.PUBLISHED;
                } else if (precisionType5 == 3) {
                    precisionType6 = PrecisionType.PRECISE;
                }
                // The map is read into a local so that the same instance is both updated and
                // logged below.
                LinkedHashMap linkedHashMap = BannerManager.banners;
                BannerAdInfo bannerAdInfo3 = (BannerAdInfo) linkedHashMap.get(adView3);
                if (bannerAdInfo3 != null) {
                    Intrinsics.checkNotNull(format3);
                    bannerAdInfo3.amount = Double.parseDouble(format3);
                    bannerAdInfo3.currencyCode = currencyCode3;
                    bannerAdInfo3.precision = precisionType6;
                }
                Log.e("BY_VALUE", "onAdLoadedR: " + linkedHashMap);
                return;
        }
    }
}
