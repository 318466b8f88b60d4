/*
 * Reacts to Google Mobile Ads banner callbacks for two banner flows and picks the branch by type.
 * Type 0 drives CollapsibleBannerManager's static state and treats holder as an
 * OverlayStateReceiver. Any other type drives CollapsibleBannerHelper and treats holder as a
 * LockFactory. Every callback updates that flow's static flags and flows and logs analytics
 * through InterstitialState.analytics and AdTracker, keyed by the flow's ad unit id from
 * AdConfig.adSettings. The load and failure callbacks then act on the holder's container, and a
 * successful load also records the AdView in a size-capped map and attaches a PaidEventListener.
 */
package ads2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import ads.AdConfig;
import ads.AdHelper;
import ads.InterstitialState;

import analytics.AdTracker;

import ads.collapsible.AseImpressionCoroutine;
import ads.collapsible.CollapsableBannerPreloader;
import ads.collapsible.CollapsibleBannerHelper;

import nativeads.BannerAdInfo;

import locks.LockFactory;

import position.AdPosition;

import shared.OverlayStateReceiver;

import returncheck.analytics.AdEventTracker;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Ad listener shared by both banner kinds: type 0 handles the regular banner,
 * any other value the collapsible banner.
 */
public final class AdEventListener extends AdListener {
    /**
     * Fixed at construction and switched on in every callback, so one instance only ever touches
     * one flow's static state.
     */
    public final int type;
    /**
     * Emptied and made visible when an ad loads; no other callback touches it.
     */
    public final FrameLayout layout;
    /**
     * Cast when it is used: to OverlayStateReceiver for type 0 and to LockFactory otherwise. A
     * holder of the other class makes onAdLoaded and onAdFailedToLoad throw ClassCastException.
     */
    public final Object holder;
    /**
     * The banner this listener reports on. It serves as the cache key, the argument to the
     * impression coroutine and the target of the paid-event listener.
     */
    public final AdView adView;
    /**
     * Appended to the per-placement click and impression event names. On impression it also
     * replaces the screen name as the Ad_Track_SName value.
     */
    public final String placementName;

    public AdEventListener(FrameLayout layout, Object holder, AdView adView, String str, int i) {
        this.type = i;
        this.layout = layout;
        this.holder = holder;
        this.adView = adView;
        this.placementName = str;
    }

    /**
     * Logs click analytics only while the flow's flag is false and then sets the flag to true.
     * Within this class only onAdImpression sets it back to false, so after one logged click,
     * further clicks log nothing until the next impression.
     */
    @Override
    public final void onAdClicked() {
        // Default Ad_Track_SName, kept when there is no tracker or the tracker reports no screen
        // name.
        String str3 = "";
        final String placementName = this.placementName;
        switch (this.type) {
            case 0:
                super.onAdClicked();
                if (!CollapsibleBannerManager.isBannerReady) {
                    AdEventTracker adEventTracker = InterstitialState.analytics;
                    if (adEventTracker != null) {
                        adEventTracker.logEvent("Ban_Click_" + placementName);
                    }
                    // The ad_id parameter is computed from the regular banner's configured id; the
                    // collapsible branch uses collapsibleBannerId instead.
                    String substituteAdId = Vb.o_2.p0(AdConfig.adSettings.bannerId);
                    Pair adIdParam = new Pair("ad_id", substituteAdId);
                    AdEventTracker screenTracker = InterstitialState.analytics;
                    if (screenTracker != null) {
                        String screenName = screenTracker.getScreenName();
                        if (screenName != null) {
                            str3 = screenName;
                        }
                    }
                    AdTracker.logEvent("All_Ban_Click", adIdParam, new Pair("Ad_Track_SName", str3));
                    StringBuilder builder = new StringBuilder("ASE_Ban_Click_");
                    AdEventTracker aseTracker = InterstitialState.analytics;
                    // Unlike the parameter above, getScreenName is appended here without a
                    // fallback, so a missing tracker or screen name puts the literal text "null"
                    // into the event name.
                    AdHelper.sendEvent(builder.append(aseTracker != null ? aseTracker.getScreenName() : null).toString());
                }
                // Set whether or not logging ran, so a second click before the next impression
                // skips the whole block.
                CollapsibleBannerManager.isBannerReady = true;
                return;
            default:
                super.onAdClicked();
                if (!CollapsibleBannerHelper.loaded) {
                    AdEventTracker adEventTracker2 = InterstitialState.analytics;
                    if (adEventTracker2 != null) {
                        adEventTracker2.logEvent("CB_Click_" + placementName);
                    }
                    String substituteAdId2 = Vb.o_2.p0(AdConfig.adSettings.collapsibleBannerId);
                    Pair adIdParam2 = new Pair("ad_id", substituteAdId2);
                    AdEventTracker screenTracker2 = InterstitialState.analytics;
                    if (screenTracker2 != null) {
                        String screenName2 = screenTracker2.getScreenName();
                        if (screenName2 != null) {
                            str3 = screenName2;
                        }
                    }
                    AdTracker.logEvent("All_CB_Click", adIdParam2, new Pair("Ad_Track_SName", str3));
                    StringBuilder builder2 = new StringBuilder("ASE_CB_Click_");
                    AdEventTracker aseTracker2 = InterstitialState.analytics;
                    AdHelper.sendEvent(builder2.append(aseTracker2 != null ? aseTracker2.getScreenName() : null).toString());
                }
                CollapsibleBannerHelper.loaded = true;
                return;
        }
    }

    /**
     * Marks the flow as not loaded: both of its flows receive FALSE, its stored static adView is
     * cleared, a Failed event is logged, and a LayoutTask is posted to the holder's container. The
     * task mode is 1 for the regular banner and 3 for the collapsible one.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Object obj = this.holder;
        String str2 = "";
        switch (this.type) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                CollapsibleBannerManager.adLoadedFlow.h(null, Boolean.FALSE);
                CollapsibleBannerManager.adDismissedFlow.h(null, Boolean.FALSE);
                CollapsibleBannerManager.adView = null;
                // Calls getMessage on the error with no null check, so this callback expects a
                // non-null LoadAdError.
                Log.d("BannerHelper", "onAdFailedToLoad " + loadAdError.getMessage());
                String substituteAdId = Vb.o_2.p0(AdConfig.adSettings.bannerId);
                Pair adIdParam = new Pair("ad_id", substituteAdId);
                AdEventTracker adEventTracker = InterstitialState.analytics;
                if (adEventTracker != null) {
                    String screenName = adEventTracker.getScreenName();
                    if (screenName != null) {
                        str2 = screenName;
                    }
                }
                AdTracker.logEvent("All_Ban_Failed", adIdParam, new Pair("Ad_Track_SName", str2));
                OverlayStateReceiver overlayStateReceiver = (OverlayStateReceiver) obj;
                Log.e("BannerHelper", "Banner ad failed to load");
                FrameLayout container = (FrameLayout) overlayStateReceiver.container;
                // post queues the task on the container's UI-thread message queue, so it runs
                // after this callback has returned.
                container.post(new LayoutTask(container, 1));
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                CollapsibleBannerHelper.loadingFlow.h(null, Boolean.FALSE);
                CollapsibleBannerHelper.dismissedFlow.h(null, Boolean.FALSE);
                CollapsibleBannerHelper.adView = null;
                Log.d("CollapsableBannerHelper", "onAdFailedToLoad " + loadAdError.getMessage());
                String substituteAdId2 = Vb.o_2.p0(AdConfig.adSettings.collapsibleBannerId);
                Pair adIdParam2 = new Pair("ad_id", substituteAdId2);
                AdEventTracker adEventTracker2 = InterstitialState.analytics;
                if (adEventTracker2 != null) {
                    String screenName2 = adEventTracker2.getScreenName();
                    if (screenName2 != null) {
                        str2 = screenName2;
                    }
                }
                AdTracker.logEvent("All_CB_Failed", adIdParam2, new Pair("Ad_Track_SName", str2));
                LockFactory lockFactory = (LockFactory) obj;
                Log.e("CollapsableBannerHelper", "Banner ad failed to load");
                FrameLayout container2 = (FrameLayout) lockFactory.container;
                container2.post(new LayoutTask(container2, 3));
                return;
        }
    }

    /**
     * Promotes the flow's stored adView to currentAdView, pushes TRUE into the dismissed flow and
     * logs per-placement and global impression events. It then reopens click logging and launches
     * an impression coroutine on the IO dispatcher with this listener's adView and placement.
     */
    @Override
    public final void onAdImpression() {
        final AdView adView = this.adView;
        final String placementName = this.placementName;
        switch (this.type) {
            case 0:
                super.onAdImpression();
                // Reads the manager's static adView, not this listener's adView field.
                CollapsibleBannerManager.currentAdView = CollapsibleBannerManager.adView;
                Log.d("BannerHelper", "onAdImpression");
                CollapsibleBannerManager.adDismissedFlow.h(null, Boolean.TRUE);
                AdEventTracker adEventTracker = InterstitialState.analytics;
                if (adEventTracker != null) {
                    adEventTracker.logEvent("Ban_Imp_" + placementName);
                }
                // Clearing the flag lets the next click on this impression be logged; see
                // onAdClicked.
                CollapsibleBannerManager.isBannerReady = false;
                String substituteAdId = Vb.o_2.p0(AdConfig.adSettings.bannerId);
                // Ad_Track_SName carries placementName here, whereas the click, fill and failure
                // events carry the tracker's screen name.
                AdTracker.logEvent("All_Ban_Imp", new Pair("ad_id", substituteAdId), new Pair("Ad_Track_SName", placementName));
                // A new CoroutineScope on Dispatchers.IO is built on every call and neither it nor
                // the returned Job is kept, so nothing here can cancel the coroutine and it is not
                // tied to any lifecycle.
                BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new BannerImpressionCoroutine(adView, placementName, null), 3, null);
                return;
            default:
                super.onAdImpression();
                CollapsibleBannerHelper.currentAdView = CollapsibleBannerHelper.adView;
                Log.d("CollapsableBannerHelper", "onAdImpression");
                CollapsibleBannerHelper.dismissedFlow.h(null, Boolean.TRUE);
                AdEventTracker adEventTracker2 = InterstitialState.analytics;
                if (adEventTracker2 != null) {
                    adEventTracker2.logEvent("CB_Imp_" + placementName);
                }
                CollapsibleBannerHelper.loaded = false;
                String substituteAdId2 = Vb.o_2.p0(AdConfig.adSettings.collapsibleBannerId);
                AdTracker.logEvent("All_CB_Imp", new Pair("ad_id", substituteAdId2), new Pair("Ad_Track_SName", placementName));
                BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new AseImpressionCoroutine(adView, placementName, null), 3, null);
                return;
        }
    }

    /**
     * Logs the fill and empties layout. It then passes the holder's activity, container, ad unit
     * id and owner (plus the position, for the collapsible flow) to that flow's show or load
     * method and makes layout visible. Next it launches a follow-up coroutine on IO, stores the
     * AdView with its mediation adapter class name in the capped map, and attaches a
     * PaidEventListener.
     */
    @Override
    public final void onAdLoaded() {
        final FrameLayout frameLayout = this.layout;
        final AdView adView = this.adView;
        Object obj = this.holder;
        String str3 = "";
        switch (this.type) {
            case 0:
                super.onAdLoaded();
                CollapsibleBannerManager.adLoadedFlow.h(null, Boolean.FALSE);
                CollapsibleBannerManager.adDismissedFlow.h(null, Boolean.FALSE);
                Log.d("BannerHelper", "onAdLoaded");
                String substituteAdId = Vb.o_2.p0(AdConfig.adSettings.bannerId);
                Pair adIdParam = new Pair("ad_id", substituteAdId);
                AdEventTracker adEventTracker = InterstitialState.analytics;
                if (adEventTracker != null) {
                    String screenName = adEventTracker.getScreenName();
                    if (screenName != null) {
                        str3 = screenName;
                    }
                }
                AdTracker.logEvent("All_Ban_Filled", adIdParam, new Pair("Ad_Track_SName", str3));
                // Removes whatever the layout held before the show call and before it is made
                // visible.
                frameLayout.removeAllViews();
                OverlayStateReceiver overlayStateReceiver = (OverlayStateReceiver) obj;
                LifecycleOwner owner = (LifecycleOwner) overlayStateReceiver.owner;
                FrameLayout container = (FrameLayout) overlayStateReceiver.container;
                String adUnitId = (String) overlayStateReceiver.adUnitId;
                // The container and ad unit id come from the holder, not from this listener's
                // layout field, so the two may name different views.
                CollapsibleBannerManager.showCollapsibleBanner((Activity) overlayStateReceiver.activity, container, adUnitId, owner);
                Log.e("BannerHelper", "Banner ad loaded successfully");
                // 0 is View.VISIBLE.
                frameLayout.setVisibility(0);
                // The launched coroutine runs on a throwaway IO scope, as in onAdImpression, so
                // its job is not held anywhere.
                BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new LoadBannerCoroutine(2, null), 3, null);
                // Keep at most three loaded banners; the oldest entry is dropped first.
                LinkedHashMap linkedHashMap = CollapsibleBannerManager.bannerCache;
                // Example: with keys A, B and C, size 3 removes A before this adView is put,
                // leaving B, C and the new key. If this adView was already a key, put only
                // replaces its value, so the map can shrink to two entries. If it was the first
                // key itself, it is removed and then re-added.
                if (linkedHashMap.size() >= 3) {
                    AdView oldest = (AdView) CollectionsKt.firstOrNull((Iterable) linkedHashMap.keySet());
                    if (oldest != null) {
                        linkedHashMap.remove(oldest);
                    }
                }
                ResponseInfo responseInfo = adView.getResponseInfo();
                // getResponseInfo can return null, in which case the stored BannerAdInfo gets a
                // null adapter class name.
                linkedHashMap.put(adView, new BannerAdInfo(responseInfo != null ? responseInfo.getMediationAdapterClassName() : null));
                // The int argument differs by flow: 0 in this branch and 1 in the collapsible
                // branch.
                adView.setOnPaidEventListener(new PaidEventListener(adView, 0));
                return;
            default:
                super.onAdLoaded();
                CollapsibleBannerHelper.loadingFlow.h(null, Boolean.FALSE);
                CollapsibleBannerHelper.dismissedFlow.h(null, Boolean.FALSE);
                Log.d("CollapsableBannerHelper", "onAdLoaded");
                String substituteAdId2 = Vb.o_2.p0(AdConfig.adSettings.collapsibleBannerId);
                Pair adIdParam2 = new Pair("ad_id", substituteAdId2);
                AdEventTracker adEventTracker2 = InterstitialState.analytics;
                if (adEventTracker2 != null) {
                    String screenName2 = adEventTracker2.getScreenName();
                    if (screenName2 != null) {
                        str3 = screenName2;
                    }
                }
                AdTracker.logEvent("All_CB_Filled", adIdParam2, new Pair("Ad_Track_SName", str3));
                frameLayout.removeAllViews();
                LockFactory lockFactory = (LockFactory) obj;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) lockFactory.owner;
                AdPosition adPosition = (AdPosition) lockFactory.position;
                // Unlike the regular branch, this call also receives the holder's AdPosition, and
                // its target is loadBanner rather than showCollapsibleBanner.
                CollapsibleBannerHelper.loadBanner((Activity) lockFactory.activity, (FrameLayout) lockFactory.container, (String) lockFactory.adUnitId, adPosition, lifecycleOwner);
                Log.e("CollapsableBannerHelper", "Banner ad loaded successfully");
                frameLayout.setVisibility(0);
                BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new CollapsableBannerPreloader(2, null), 3, null);
                // Keep at most three loaded banners; the oldest entry is dropped first.
                LinkedHashMap linkedHashMap2 = CollapsibleBannerHelper.bannerStates;
                if (linkedHashMap2.size() >= 3) {
                    AdView oldest2 = (AdView) CollectionsKt.firstOrNull((Iterable) linkedHashMap2.keySet());
                    if (oldest2 != null) {
                        linkedHashMap2.remove(oldest2);
                    }
                }
                ResponseInfo responseInfo2 = adView.getResponseInfo();
                // Stored after the eviction check, so the map never exceeds three entries after
                // this put.
                linkedHashMap2.put(adView, new BannerAdInfo(responseInfo2 != null ? responseInfo2.getMediationAdapterClassName() : null));
                adView.setOnPaidEventListener(new PaidEventListener(adView, 1));
                return;
        }
    }
}
