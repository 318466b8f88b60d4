/*
 * Holds process-wide ad configuration and runtime state as static fields that the ad classes read
 * and write directly. The static initializer builds one AdSession holding every default unit id,
 * capacity, percentage, timing and styling value, and publishes it as adSettings. It also creates
 * the single AdCounter used for interstitial capping. AdDisplayManager, for example, checks
 * adSettings.isPremium, interstitialEnabled and adCounter before showing an interstitial.
 * consentManager is not set here and must be assigned before AdDisplayManager.getConsentManager is
 * called.
 */
package ads;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.facebook.internal.c_2;

import adtypes.AdFormat;

import consent.ConsentManager;

import session.AdSession;

import capping.AdCounter;

import settings.DefaultAdSetting;

public abstract class AdConfig2 {
    public static int loadCount;
    /**
     * Starts as null; nothing in this class assigns it.
     */
    public static Activity currentActivity;
    /**
     * Seeded with Boolean.TRUE in the static block, so observers see ads as enabled until a
     * different value is posted.
     */
    public static final MutableLiveData adsEnabledState;

    /**
     * Single shared AdDisplayManager; being a LifecycleEventObserver, it can be registered on a
     * lifecycle.
     */
    public static final AdDisplayManager adManager = new AdDisplayManager();
    public static final AdSession adSettings;
    public static final AdCounter adCounter;
    public static boolean nativeEnabled = true;
    /**
     * When false, AdDisplayManager.showInterstitialAd calls onAdFailed on its callback at once,
     * without checking capping.
     */
    public static boolean interstitialEnabled = true;
    /**
     * Left null here; AdDisplayManager.getConsentManager throws Kotlin's uninitialized-property
     * exception if it is read before assignment.
     */
    public static ConsentManager consentManager;
    public static String currentScreen = "Splash";
    public static String lastScreenName = "";
    public static c_2 facebookAdsHelper;
    public static int showCount;
    public static int nativeClickCount, bannerClickCount;
    public static boolean ready = true;

    static {
        // One Boolean.TRUE value seeds the global enabled flag and the three per-screen native
        // flags below.
        Boolean bool = Boolean.TRUE;
        adsEnabledState = new MutableLiveData(bool);
        // Banner state starts "off", native "on" and placement "bottom"; these LiveData objects
        // are attached to the session below, so observers of the session fields see later changes.
        MutableLiveData bannerState = new MutableLiveData("off");
        MutableLiveData nativeState = new MutableLiveData("on");
        MutableLiveData bannerPlacement = new MutableLiveData("bottom");
        MutableLiveData homeNativeState = new MutableLiveData(bool);
        MutableLiveData resultNativeState = new MutableLiveData(bool);
        MutableLiveData languageNativeState = new MutableLiveData(bool);

        // The same DefaultAdSetting singleton serves the home, result and language screens, each
        // with its override flag false.
        DefaultAdSetting defaultAdSetting = DefaultAdSetting.INSTANCE;
        AdFormat adFormat = AdFormat.NATIVE;
        AdSession adSession = new AdSession();
        adSession.interstitialAdUnitId = "YOUR_AD_UNIT_ID_1";
        adSession.nativeAdUnitId = "YOUR_AD_UNIT_ID_2";
        adSession.bannerAdUnitId = "YOUR_AD_UNIT_ID_3";
        adSession.collapsibleBannerAdUnitId = "YOUR_AD_UNIT_ID_4";
        adSession.appOpenAdUnitId = "YOUR_AD_UNIT_ID_5";
        adSession.rewardedAdUnitId = "YOUR_AD_UNIT_ID_6";
        adSession.rectangleBannerAdUnitId = "YOUR_AD_UNIT_ID_7";
        adSession.splashNativeAdUnitId = "YOUR_AD_UNIT_ID_8";
        adSession.splashInterstitialAdUnitId = "YOUR_AD_UNIT_ID_1";
        // Ad load timeout in milliseconds: 8000 is 8 seconds.
        adSession.adLoadTimeoutMs = 8000L;
        adSession.isPremium = false;
        adSession.testAdsEnabled = false;
        adSession.interstitialCapacity = 3;
        adSession.nativeCapacity = 2;
        adSession.bannerCapacity = 2;
        adSession.interstitialPercent = 100;
        adSession.nativePercent = 100;
        adSession.bannerPercent = 100;
        adSession.nativeLayoutStyle = "bcta";
        adSession.headlineColor = "#000000";
        adSession.ctaTextColor = "#ffffff";
        adSession.ctaBackgroundColor = "#4285F4";
        adSession.bodyColor = "#000000";
        adSession.showMedia = "on";
        adSession.ctaCornerRadius = "0";
        adSession.backgroundColor = "#FFFFFF";
        adSession.strokeColor = "#FFFFFF";
        adSession.adBadgeColor = "#FFFFFF";
        adSession.adBadgeTextColor = "#FFFFFF";
        adSession.advertiserColor = "#FFFFFF";
        adSession.priceColor = "#FFFFFF";
        adSession.storeColor = "#FFFFFF";
        adSession.ratingColor = "#FFFFFF";
        adSession.strokeWidth = "0";
        adSession.iconBackgroundColor = "#FFFFFF";
        adSession.mediaBackgroundColor = "#FFFFFF";
        adSession.ctaTextSize = 14;
        adSession.dividerColor = "#FFFFFF";
        adSession.shimmerColor = "#FFFFFF";
        adSession.shimmerHighlightColor = "#FFFFFF";
        adSession.mediaHeight = 160;
        adSession.mediaWidth = 160;
        adSession.loadingBackgroundColor = "#e1e8f2";
        adSession.loadingTextColor = "#FFFFFF";
        adSession.iconSize = 30;
        adSession.customLayoutName = "";
        adSession.bannerEnabled = "on";
        adSession.ctaGravity = "center";
        adSession.collapsibleBanner = "off";
        adSession.collapsibleDirection = "";
        adSession.reloadOnResume = "off";
        // Kept as a string, like the refresh and load counts further down, rather than as a
        // number.
        adSession.reloadDelay = "1500";
        adSession.bannerState = bannerState;
        adSession.nativeState = nativeState;
        adSession.bannerPlacement = bannerPlacement;
        adSession.appOpenState = "off";
        adSession.interstitialFrequency = "1";
        adSession.rewardedState = "off";
        adSession.extraConfig = "";
        adSession.splashAdState = "on";
        adSession.nativeRetryCount = 2;
        adSession.bannerRetryCount = 2;
        adSession.interstitialRetryCount = 2;
        adSession.nativeRefreshCount = "2";
        adSession.bannerRefreshCount = "2";
        adSession.interstitialLoadCount = "2";
        adSession.appOpenLoadCount = "2";
        adSession.preloadEnabled = false;
        adSession.splashTimeoutMs = 15000L;
        adSession.appOpenTimeoutMs = 15000L;
        adSession.homeNativeState = homeNativeState;
        adSession.resultNativeState = resultNativeState;
        adSession.languageNativeState = languageNativeState;
        adSession.homeSetting = defaultAdSetting;
        adSession.homeSettingOverride = false;
        adSession.resultSetting = defaultAdSetting;
        adSession.languageSetting = defaultAdSetting;
        adSession.resultSettingOverride = false;
        adSession.languageSettingOverride = false;
        adSession.nativeSize = "medium";
        adSession.clickDelayMs = 800;
        adSession.bannerRefreshMs = 30000L;
        adSession.nativeRefreshMs = 20000L;
        adSession.autoRefresh = true;
        adSession.retryDelayMs = 20000L;
        adSession.maxRetries = 2;
        adSession.appOpenCooldownMs = 20000L;
        adSession.appOpenEnabled = true;
        adSession.interstitialAdEnabled = true;
        adSession.appOpenCounter = 1;
        adSession.appOpenDelayMs = 7000L;
        // maxCounter, minIntervalMs and the two check flags drive the capping in
        // AdDisplayManager.showInterstitialAd. With maxCounter 2, an interstitial is refused while
        // adCounter.counter is 0 or 1. With minIntervalMs 12000, it is also refused until 12
        // seconds have passed since adCounter.lastShownTime.
        adSession.maxCounter = 2;
        adSession.minIntervalMs = 12000L;
        adSession.counterCheckEnabled = true;
        adSession.timeCheckEnabled = true;
        adSession.requestBeforeCounter = 1;
        adSession.loadingDialogDelayMs = 7000L;
        adSession.showDelayMs = 4000L;
        adSession.rewardedEnabled = false;
        adSession.nativeCollapsible = true;
        adSession.defaultFormat = adFormat;
        // adSettings is assigned only after every field above is set, so readers of the final
        // field get a fully populated session.
        adSettings = adSession;
        // AdDisplayManager calls sync() on this counter before it reads counter and lastShownTime.
        adCounter = new AdCounter();
    }
}
