/*
 * Decides, from a calling place and position, which ad form goes into a FrameLayout, and keeps the
 * state of the current native ad slot in static fields. showNativeAdInLayout maps the resolved
 * layout type to nothing, a native ad or a banner. showNativeAd stores the activity, container,
 * place and position, pushes an ad through ImpressionTracker, and launches a coroutine to collect
 * the ad. It picks SecondaryAdCollector or NativeAdCollector by the ads-enabled state and cancels
 * the earlier jobs first. refreshAds reuses the stored place and position, so it needs
 * showNativeAd to have run; hideAdViews and showAdViews toggle the stored container and the
 * previous collapsible banner view.
 */
package nativeads;

import kotlinx.coroutines.Job;
import adconfig.AdSession;
import adlayout.AdFormatResolver;
import admodel.AdLayoutType;
import admodel.AdPosition;
import ads.AdConfig2;
import ads.collapsible.CollapsibleBannerHelper;
import ads2.CollapsibleBannerManager;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import bc.K_2;
import bc.V;
import com.google.android.gms.ads.AdView;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AdSdkHelper {

    public static final bc.F_2 adScope;

    /**
     * Last activity passed to showNativeAd; it is set before the purchase check, so it changes
     * even when no ad is shown.
     */
    public static Activity currentActivity;

    public static boolean adActive;
    public static String adKey;
    public static FrameLayout adContainer;
    /**
     * Launched by showNativeAd when adsEnabledState holds FALSE; the next showNativeAd call
     * cancels it on either branch.
     */
    public static Job adCollectionJob;
    /**
     * Launched when adsEnabledState is not FALSE, and cancelled only on that same branch of a
     * later showNativeAd call.
     */
    public static Job secondaryAdCollectionJob;
    /**
     * callingPlace, adPlacement and adContainer are written together by showNativeAd, and only
     * after a layout resource is found; refreshAds reads the first two.
     */
    public static String callingPlace;
    public static int layoutResId;
    public static AdPosition adPlacement;
    public static AdRefreshTimer adRefreshManager;
    /**
     * resetAdState puts adTag, adStatus and adActive back to these starting values and sets adKey
     * to "empty".
     */
    public static String adStatus = "empty";
    public static String adTag = "";
    public static AdLayoutType layoutType = AdLayoutType.NO_ADD;

    static {
        K_2.a(1, 0, null, 6);
        V mutableStateFlow = K_2.b(null);
        adScope = new bc.F_2(mutableStateFlow);
    }

    /**
     * When the field is null this never returns normally: it passes the field name to Mb.l.n and
     * then throws, so callers check the field first, as refreshAds does.
     */
    public static final AdRefreshTimer getAdRefreshManager() {
        AdRefreshTimer adRefreshTimer = adRefreshManager;
        if (adRefreshTimer != null) {
            return adRefreshTimer;
        }
        Mb.l.n("adRefreshManager");
        throw null;
    }

    public static void hideAdViews() {
        View view = adContainer;
        if (view != null) {
            // 4 is View.INVISIBLE, so the container keeps its layout space while hidden.
            view.setVisibility(4);
        }
        AdView adView = CollapsibleBannerHelper.adView;
        View view2 = CollapsibleBannerHelper.previousAdView;
        if (view2 != null) {
            view2.setVisibility(4);
        }
    }

    public static void refreshAds() {
        // Nothing is pushed or restarted until showNativeAd has created the refresh timer.
        if (adRefreshManager != null) {
            String str = callingPlace;
            Mb.l.c(str);
            AdPosition adPosition = adPlacement;
            Mb.l.c(adPosition);
            int ordinal = AdFormatResolver.getLayoutType(str, adPosition).ordinal();
            // Ordinals 4, 5 and 8 use the native push; any other layout, for example ordinal 1,
            // uses pushAdDebounced.
            if (ordinal == 4 || ordinal == 5 || ordinal == 8) {
                AtomicBoolean atomicBoolean = ImpressionTracker.isNativeAdEnabled;
                ImpressionTracker.pushNativeAdDebounced();
            } else {
                AtomicBoolean atomicBoolean2 = ImpressionTracker.isNativeAdEnabled;
                ImpressionTracker.pushAdDebounced();
            }
            // The timer is resumed, reset and started again on each refresh, after the push.
            getAdRefreshManager().resumeRefresh();
            getAdRefreshManager().resetTimer();
            getAdRefreshManager().startTimer();
        }
        // The views become visible again only when no push is pending; this step runs even when no
        // refresh timer exists.
        if (!NativeAdFlag.hasPendingPush.get()) {
            showAdViews();
        }
    }

    public static void resetAdState() {
        adTag = "";
        adStatus = "empty";
        adActive = false;
        adKey = "empty";
    }

    /**
     * Routes by layout-type ordinal. Ordinals 0 and 13 to 24 show nothing; 1 to 12 and 28 show a
     * native ad. Ordinals 25 and 26 load a collapsible banner at TOP or BOTTOM whatever position
     * was passed. Ordinal 27 shows a collapsible banner only when lifecycle is non-null. Any other
     * ordinal throws a new Ja.e_2.
     */
    public static void showNativeAdInLayout(Activity activity, FrameLayout frameLayout, String str, AdPosition adPosition, androidx.lifecycle.B_2 lifecycle, int i) {
        AdPosition adPosition2;
        // Bit 8 of i replaces the given position with BOTTOM; for example i = 8 with TOP still
        // routes as BOTTOM.
        if ((i & 8) != 0) {
            adPosition2 = AdPosition.BOTTOM;
        } else {
            adPosition2 = adPosition;
        }

        Mb.l.f(activity, "context");
        Mb.l.f(frameLayout, "container");
        Mb.l.f(str, "callingPlaceName");
        Mb.l.f(adPosition2, "adPlacement");
        // Purchased users get an emptied container set to GONE (8), so it takes no layout space.
        if (AdConfig2.adSettings.isPurchased) {
            frameLayout.removeAllViews();
            frameLayout.removeAllViewsInLayout();
            frameLayout.setVisibility(8);
        } else {
            AdLayoutType type = AdFormatResolver.getLayoutType(str, adPosition2);
            Log.d("NativeSecondPhase", "getLayoutType: " + AdFormatResolver.getLayoutType(str, adPosition2));

            switch (type.ordinal()) {
                case 0, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 -> {}
                case 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 28 -> showNativeAd(activity, frameLayout, str, adPosition2);
                case 25 -> {
                    AdView adView = CollapsibleBannerHelper.adView;
                    CollapsibleBannerHelper.loadBanner(activity, frameLayout, str, AdPosition.TOP, lifecycle);
                }
                case 26 -> {
                    AdView adView2 = CollapsibleBannerHelper.adView;
                    CollapsibleBannerHelper.loadBanner(activity, frameLayout, str, AdPosition.BOTTOM, lifecycle);
                }
                case 27 -> {
                    Log.d("NativeSecondPhase", "SIMPLE_BANNER: Called");
                    if (lifecycle != null) {
                        CollapsibleBannerManager.showCollapsibleBanner(activity, frameLayout, str, lifecycle);
                    }
                }
                default -> throw new Ja.e_2();
            }
        }
    }

    public static void showNativeAd(Activity activity, FrameLayout frameLayout, String str, AdPosition adPosition) {

        AdSession adSession;
        boolean z;

        Mb.l.f(activity, "context");
        Mb.l.f(frameLayout, "container");
        Mb.l.f(str, "callingPlaceName");
        Mb.l.f(adPosition, "adPlacement");

        Log.e("DashBoardAdTracking", "----------------------------------------------");
        Log.e("DashBoardAdTracking", "Entered in showNativeAd:"+str+" ");
        currentActivity = activity;
        adSession = AdConfig2.adSettings;
        // When purchased, the method returns after recording currentActivity and before any other
        // state changes.
        if (adSession.isPurchased) {
            return;
        }
        // Bound to the activity passed in; a call from another activity gets a new one, so refreshes
        // never run through a closed screen.
        if (adRefreshManager == null || adRefreshManager.activity != activity) {
            adRefreshManager = new AdRefreshTimer(activity);
        }
        Log.d("NativeSecondPhase", "showNativeAd: method called 23");
        // layoutType is stored even when no resource is found; the other slot fields change only
        // when one is.
        layoutType = AdFormatResolver.getLayoutType(str, adPosition);
        Log.w("NativeSecondPhase", "showNativeAd: nativeAdLayoutType " + layoutType);
        Integer resId = AdFormatResolver.getLayoutResource(layoutType);
        // With no layout resource the method ends without cancelling or launching any job.
        if (resId != null) {
            layoutResId = resId;
            Log.i("NativeSecondPhase", "showNativeAd: nativeAdLayoutResource " + layoutResId);
            callingPlace = str;
            adPlacement = adPosition;
            adContainer = frameLayout;
            androidx.lifecycle.J_2 adsEnabledState = AdConfig2.adsEnabledState;
            Log.d("DashBoardAdTracking", "showNativeAd:isInterstitialDismissed-->" + adsEnabledState.d());
            if (!Mb.l.a(adsEnabledState.d(), Boolean.FALSE)) {
                Log.e("DashBoardAdTracking", "showNativeAd: inters Ad Dismissed Already");
                Log.e("NativeSecondPhase", "showNativeAd: inters Ad Dismissed Already");
                // With the app-language native enabled, nothing is pushed while
                // com.facebook.appevents.n_2.a already holds an ad; otherwise the general push
                // serves as the fallback.
                if (adSession.appLangNativeEnabled) {
                    if (com.facebook.appevents.n_2.a != null) {
                        Log.d("DashBoardAdTracking", "AppLang native ad found: " + com.facebook.appevents.n_2.a);
                    } else {
                        Log.d("DashBoardAdTracking", "AppLang native ad is null, trying fallback ad.");
                        AtomicBoolean atomicBoolean = ImpressionTracker.isNativeAdEnabled;
                        ImpressionTracker.pushAdDebounced();
                    }
                } else {
                    int ordinal = AdFormatResolver.getLayoutType(str, adPosition).ordinal();
                    // The same ordinal rule as refreshAds: 4, 5 and 8 use the native push.
                    if (ordinal == 4 || ordinal == 5 || ordinal == 8) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        Log.i("DashBoardAdTracking", "showNativeAd: Layout is compact, pushing native ad from Rectangle");
                        AtomicBoolean atomicBoolean2 = ImpressionTracker.isNativeAdEnabled;
                        ImpressionTracker.pushNativeAdDebounced();
                    } else {
                        Log.i("DashBoardAdTracking", "showNativeAd: Layout is compact, 1111111111111111");
                        AtomicBoolean atomicBoolean3 = ImpressionTracker.isNativeAdEnabled;
                        ImpressionTracker.pushAdDebounced();
                    }
                }
                // Both stored jobs are cancelled before the new launch, so earlier collectors stop
                // before the latest one starts.
                Job adHelper = secondaryAdCollectionJob;
                if (adHelper != null) {
                    adHelper.cancel(null);
                }
                if (adCollectionJob != null) {
                    adCollectionJob.cancel(null);
                }
                Log.i("NativeRBHandling", "showNativeAd: Previous secondaryAdCollectionJob cancelled");
                // A new IO-dispatcher scope is created for each call; the returned Job is kept so
                // that the next call can cancel it.
                secondaryAdCollectionJob = BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new SecondaryAdCollector(null, activity, frameLayout, str, adPosition), 3, null);
            } else {
                Job adHelper2 = adCollectionJob;
                if (adHelper2 != null) {
                    adHelper2.cancel(null);
                }
                // Only adCollectionJob is replaced here; secondaryAdCollectionJob is left as it
                // is.
                adCollectionJob = BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new NativeAdCollector(null, activity, frameLayout, str, adPosition), 3, null);
                Log.w("DashBoardAdTracking", "showNativeAd: method Returned Due to Inters Ad");
                Log.w("NativeSecondPhase", "showNativeAd: method Returned Due to Inters Ad");
                return;
            }
        }
    }

    public static void showAdViews() {
        View view = adContainer;
        if (view != null) {
            // 0 is View.VISIBLE.
            view.setVisibility(0);
        }
        AdView adView = CollapsibleBannerHelper.adView;
        View view2 = CollapsibleBannerHelper.previousAdView;
        if (view2 != null) {
            view2.setVisibility(0);
        }
    }

}
