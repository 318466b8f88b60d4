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

    /** Set while an onboarding page without an ad slot is shown (ads paused on the lifecycle). */
    public static final AtomicBoolean adsPaused;

    /** Set when the user leaves the app from the exit screen. */
    public static final AtomicBoolean exitRequested;

    public static final LinkedHashMap adLoadCallbacks;

    static {
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        isFirstLoad = atomicBoolean;
        AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
        isAdLoading = atomicBoolean2;
        adsPaused = new AtomicBoolean(false);
        exitRequested = new AtomicBoolean(false);
        adLoadCallbacks = new LinkedHashMap();
        impressionRecords = new LinkedHashMap();
        isBannerEnabled = new AtomicBoolean(true);
        isInterstitialShowing = new AtomicBoolean(false);
    }

}
