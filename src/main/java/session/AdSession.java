package session;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import adtypes.AdFormat;

import settings.DefaultAdSetting;

/**
 * Ad settings: unit ids, capping, styling and switches. AdConfig2 fills the defaults; remote config
 * and the purchase state change them at run time.
 */
public final class AdSession {
    public String interstitialAdUnitId;
    public String nativeAdUnitId;
    public String bannerAdUnitId;
    public String collapsibleBannerAdUnitId;
    public String appOpenAdUnitId;
    public String rewardedAdUnitId;
    public String rectangleBannerAdUnitId;
    public String splashNativeAdUnitId;
    public String splashInterstitialAdUnitId;
    public long adLoadTimeoutMs;
    public boolean isPremium;
    public boolean testAdsEnabled;
    public int interstitialCapacity;
    public int nativeCapacity;
    public int bannerCapacity;
    public int interstitialPercent;
    public int nativePercent;
    public int bannerPercent;
    public String nativeLayoutStyle;
    public String headlineColor;
    public String ctaTextColor;
    public String ctaBackgroundColor;
    public String bodyColor;
    public String showMedia;
    public String ctaCornerRadius;
    public String backgroundColor;
    public String strokeColor;
    public String adBadgeColor;
    public String adBadgeTextColor;
    public String advertiserColor;
    public String priceColor;
    public String storeColor;
    public String ratingColor;
    public String strokeWidth;
    public String iconBackgroundColor;
    public String mediaBackgroundColor;
    public int ctaTextSize;
    public String dividerColor;
    public String shimmerColor;
    public String shimmerHighlightColor;
    public int mediaHeight;
    public int mediaWidth;
    public String loadingBackgroundColor;
    public String loadingTextColor;
    public int iconSize;
    public String customLayoutName;
    public String bannerEnabled;
    public String ctaGravity;
    public String collapsibleBanner;
    public String collapsibleDirection;
    public String reloadOnResume;
    public String reloadDelay;
    public MutableLiveData bannerState;
    public MutableLiveData nativeState;
    public MutableLiveData bannerPlacement;
    public String appOpenState;
    public String interstitialFrequency;
    public String rewardedState;
    public String extraConfig;
    public String splashAdState;
    public int nativeRetryCount;
    public int bannerRetryCount;
    public int interstitialRetryCount;
    public String nativeRefreshCount;
    public String bannerRefreshCount;
    public String interstitialLoadCount;
    public String appOpenLoadCount;
    public boolean preloadEnabled;
    public long splashTimeoutMs;
    public long appOpenTimeoutMs;
    public MutableLiveData homeNativeState;
    public MutableLiveData resultNativeState;
    public MutableLiveData languageNativeState;
    public DefaultAdSetting homeSetting;
    public boolean homeSettingOverride;
    public DefaultAdSetting resultSetting;
    public DefaultAdSetting languageSetting;
    public boolean resultSettingOverride;
    public boolean languageSettingOverride;
    public String nativeSize;
    public int clickDelayMs;
    public long bannerRefreshMs;
    public long nativeRefreshMs;
    public boolean autoRefresh;
    public long retryDelayMs;
    public int maxRetries;
    public long appOpenCooldownMs;
    public boolean appOpenEnabled;
    public boolean interstitialAdEnabled;
    public int appOpenCounter;
    public long appOpenDelayMs;
    public int maxCounter;
    public long minIntervalMs;
    public boolean counterCheckEnabled;
    public boolean timeCheckEnabled;
    public int requestBeforeCounter;
    public long loadingDialogDelayMs;
    public long showDelayMs;
    public boolean rewardedEnabled;
    public boolean nativeCollapsible;
    public AdFormat defaultFormat;
    public boolean isPurchased;
    public boolean isLocked;
    /** Delay before the return check runs after the app goes to the background, in ms. */
    public long exitDelay;
    /** Time in the background after which the user counts as dropped out, in ms. */
    public long dropOutThresholdMs = 20000L;
    /** Remote-config maps of event names and of the places that show an interstitial. */
    public Map<String, String> eventNameMap;
    public Map<String, String> interstitialShowMap;
    public boolean debugAllEventNames;
    public boolean reloadNativeAd;
}
