/*
 * Static helpers that start native ad requests and log load errors. loadNativeAd and
 * loadNativeAdWithFragment each act only while their flag, NativeAdFlags.isFirstLoad or
 * isBannerEnabled, is set, and they clear it first. Each builds an AdLoader for the first or
 * second native unit id and logs an All_N_Request analytics event with the ad id and current
 * screen. The load starts unless the loader reports it is already loading. The callback reaches
 * both the ad handler and the listener; logAdError writes a LoadAdError's code, message, cause and
 * response info to the error log.
 */
package nativeads;

import adconfig.AdSession;
import ads.AdConfig2;
import ads.InterstitialState;
import android.app.Activity;
import android.util.Log;
import androidx.fragment.app.L_2;
import app.analytics.AdTracker;
import app.session.task.CountryHolder;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import java.util.concurrent.atomic.AtomicBoolean;
import returncheck.analytics.AdEventTracker;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class LoadErrorReporter {
    public static final void logAdError(LoadAdError error) {
        AtomicBoolean atomicBoolean = NativeAdFlags.isFirstLoad;
        Log.e("NativeAdRequestManager", "Error Code: " + error.getCode());
        Log.e("NativeAdRequestManager", "Error Message: " + error.getMessage());
        Log.e("NativeAdRequestManager", "Cause: " + error.getCause());
        Log.e("NativeAdRequestManager", "Response Info: " + error.getResponseInfo());
    }

    public static void loadNativeAd(Activity activity, Function1 onAdLoaded) {
        Mb.l.f(activity, "activity");

        AtomicBoolean atomicBoolean = NativeAdFlags.isFirstLoad;
        // The flag is cleared before the loader is built, so further calls return early until it
        // is set true again.
        if (atomicBoolean.get()) {
            AdSession adSession = AdConfig2.adSettings;
            // When purchased, nothing is requested and the flag stays set.
            if (!adSession.isPurchased) {
                atomicBoolean.set(false);

                AdLoader.Builder builder = new AdLoader.Builder(activity, adSession.nativeAdUnitId);
                builder.forNativeAd(new CountryHolder(16, activity, onAdLoaded));
                Mb.l.e(builder, "forNativeAd(...)");
                builder.withAdListener(new com.google.ads.mediation.e_2(activity, onAdLoaded, 1));
                // The analytics id is Vb.o_2.p0 of the unit id; an empty result is replaced with
                // "default_value".
                String str = Vb.o_2.p0(adSession.nativeAdUnitId);
                if (str.length() <= 0) {
                    str = null;
                }
                if (str == null) {
                    str = "default_value";
                }
                AdLoader buildAd = builder.build();
                Mb.l.e(buildAd, "build(...)");
                // When the built loader reports a load in progress, no event is logged and no
                // request is sent.
                if (buildAd.isLoading()) {
                    return;
                }
                Lazy analyticsEvents = AdTracker.firebaseAnalytics;
                Pair param1 = new Pair("ad_id", str);
                AdEventTracker analytics = InterstitialState.analytics;
                String currentScreen = "";
                String currentScreen2;
                // The screen name falls back to an empty string when there is no tracker or it has
                // no current screen.
                if (analytics != null && (currentScreen2 = analytics.getCurrentScreen()) != null) {
                    currentScreen = currentScreen2;
                }

                AdTracker.logEventWithParams("All_N_Request", param1, new Pair("Ad_Track_SName", currentScreen));
                buildAd.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Same flow as loadNativeAd, but it uses secondNativeAdUnitId, is guarded by isBannerEnabled
     * and builds the listener with code 2 instead of 1. Here the analytics event is logged before
     * the isLoading check, so it is sent even when the load is skipped.
     */
    public static void loadNativeAdWithFragment(L_2 activity, Function1 callback) {
        AtomicBoolean atomicBoolean = NativeAdFlags.isFirstLoad;
        AtomicBoolean atomicBoolean2 = NativeAdFlags.isBannerEnabled;
        if (atomicBoolean2.get()) {
            AdSession adSession = AdConfig2.adSettings;
            if (!adSession.isPurchased) {
                atomicBoolean2.set(false);
                AdLoader.Builder builder = new AdLoader.Builder(activity, adSession.secondNativeAdUnitId).forNativeAd(new CountryHolder(15, activity, callback));
                Mb.l.e(builder, "forNativeAd(...)");
                String strP0 = Vb.o_2.p0(adSession.secondNativeAdUnitId);
                String adId = strP0.length() > 0 ? strP0 : null;
                if (adId == null) {
                    adId = "default_value";
                }

                Lazy analyticsEvents = AdTracker.firebaseAnalytics;
                Pair param1 = new Pair("ad_id", adId);
                AdEventTracker analytics = InterstitialState.analytics;
                String str = "";
                String currentScreen;
                if (analytics != null && (currentScreen = analytics.getCurrentScreen()) != null) {
                    str = currentScreen;
                }
                AdTracker.logEventWithParams("All_N_Request", param1, new Pair("Ad_Track_SName", str));
                builder.withAdListener(new com.google.ads.mediation.e_2(activity, callback, 2));
                AdLoader adLoaderBuild = builder.build();
                Mb.l.e(adLoaderBuild, "build(...)");
                if (adLoaderBuild.isLoading()) {
                    return;
                }
                adLoaderBuild.loadAd(new AdRequest.Builder().build());
            }
        }
    }

}
