package nativeads;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Static ad state shared across classes. isFirstLoad and isBannerEnabled start true, and the other
 * atomic flags start false.
 */
public abstract class NativeAdFlags {

    public static final AtomicBoolean isFirstLoad;
    public static final AtomicBoolean isAdLoading;
    public static boolean isNativeAdReady;
    public static boolean isAdShowing;
    public static boolean isInterstitialAdAddEnabled;
    public static boolean isLanguageSelectNativeLoaded;

    /**
     * Keyed by NativeAd. NativeAdPreDrawListener reads BannerAdInfo entries from here. Insertion
     * order is kept.
     */
    public static final LinkedHashMap impressionRecords;
    public static final AtomicBoolean isBannerEnabled;

    public static final AtomicBoolean isInterstitialShowing;

    public static final LinkedHashMap adLoadCallbacks;

    static {
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        isFirstLoad = atomicBoolean;
        AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
        isAdLoading = atomicBoolean2;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        adLoadCallbacks = new LinkedHashMap();
        impressionRecords = new LinkedHashMap();
        isBannerEnabled = new AtomicBoolean(true);
        isInterstitialShowing = new AtomicBoolean(false);
    }

}
