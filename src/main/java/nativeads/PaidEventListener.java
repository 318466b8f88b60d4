/*
 * Paid-event listener that turns an AdValue into revenue, currency and precision and stores them
 * on the BannerAdInfo kept for its NativeAd. kind picks the map: 0 uses
 * NativeAdFlags.impressionRecords, and any other value uses NativeAdFlags.adLoadCallbacks. Apart
 * from that the two branches do the same work. When no info is mapped for the ad, the event is
 * only logged.
 */
package nativeads;

import admodel.AdPrecisionType;
import android.util.Log;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class PaidEventListener implements OnPaidEventListener {
    public final int kind;
    public final NativeAd nativeAd;

    public PaidEventListener(NativeAd nativeAd, int i) {
        this.kind = i;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Object obj;
        switch (kind) {
            case 0:
                Mb.l.f(adValue, "adValue");
                NativeAd nativeAd = this.nativeAd;
                Log.d("NativeImpCheck", "setOnPaidEventListener: " + nativeAd);
                // Dot as decimal separator so the text parses back with Double.parseDouble
                String format = new DecimalFormat("#.##########", DecimalFormatSymbols.getInstance(Locale.US)).format((double) (adValue.getValueMicros() / 1000000.0d));
                String currencyCode = adValue.getCurrencyCode();
                Mb.l.e(currencyCode, "getCurrencyCode(...)");
                // Precision codes 1, 2 and 3 map to ESTIMATED, PUBLISHED and PRECISE; any other
                // code, including 0, maps to UNKNOWN.
                switch (adValue.getPrecisionType()) {
                    case 1:
                        obj = AdPrecisionType.ESTIMATED;
                        break;
                    case 2:
                        obj = AdPrecisionType.PUBLISHED;
                        break;
                    case 3:
                        obj = AdPrecisionType.PRECISE;
                        break;
                    default:
                        obj = AdPrecisionType.UNKNOWN;
                        break;
                }
                // Looked up by the NativeAd instance; an ad with no entry in the map gets nothing
                // recorded.
                BannerAdInfo bannerAdInfo = (BannerAdInfo) NativeAdFlags.impressionRecords.get(nativeAd);
                if (bannerAdInfo != null) {
                    Mb.l.c(format);
                    // The stored revenue is the formatted text parsed back, so it is rounded to at
                    // most ten decimals; for example 1234567 micros becomes 1.234567 and 2000000
                    // becomes 2.0.
                    bannerAdInfo.revenue = Double.parseDouble(format);
                    bannerAdInfo.currencyCode = currencyCode;
                    bannerAdInfo.precisionType = (AdPrecisionType) obj;
                    return;
                }
                return;
            default:
                Mb.l.f(adValue, "adValue");
                NativeAd nativeAd2 = this.nativeAd;
                Log.d("NativeImpCheck", "setOnPaidEventListener: " + nativeAd2);
                // Dot as decimal separator so the text parses back with Double.parseDouble
                String format2 = new DecimalFormat("#.##########", DecimalFormatSymbols.getInstance(Locale.US)).format(adValue.getValueMicros() / 1000000.0d);
                String currencyCode2 = adValue.getCurrencyCode();
                Mb.l.e(currencyCode2, "getCurrencyCode(...)");
                switch (adValue.getPrecisionType()) {
                    case 1:
                        obj = AdPrecisionType.ESTIMATED;
                        break;
                    case 2:
                        obj = AdPrecisionType.PUBLISHED;
                        break;
                    case 3:
                        obj = AdPrecisionType.PRECISE;
                        break;
                    default:
                        obj = AdPrecisionType.UNKNOWN;
                        break;
                }
                // The same update as kind 0, but in adLoadCallbacks, the map that AdFlowCollector2
                // reads impressionRegistered from.
                BannerAdInfo bannerAdInfo2 = (BannerAdInfo) NativeAdFlags.adLoadCallbacks.get(nativeAd2);
                if (bannerAdInfo2 != null) {
                    Mb.l.c(format2);
                    bannerAdInfo2.revenue = Double.parseDouble(format2);
                    bannerAdInfo2.currencyCode = currencyCode2;
                    bannerAdInfo2.precisionType = (AdPrecisionType) obj;
                    return;
                }
                return;
        }
    }
}
