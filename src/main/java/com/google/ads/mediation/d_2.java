/*
 * Handles full-screen ad events in one of two modes, chosen by the constructor. For a mediated
 * interstitial it forwards open and close to the mediation listener. For an app open ad it drives
 * shared state held in static fields of other classes. Showing marks the ad as on screen. The
 * first click after each impression is tracked. An impression re-arms click tracking and sets the
 * loading and failed flows to false. Dismissal sets those flows to true, restores native and
 * banner views and loads the next app open ad.
 */
package com.google.ads.mediation;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import ads.AdConfig2;
import ads.AdDisplayManager;
import ads.AdHelper;
import ads.InterstitialState;

import ads.collapsible.CollapsibleBannerHelper;

import app.ads.AdDismissedEmitter;
import app.ads.AdImpressionReporter;
import app.ads.AdLoadEmitter;
import app.ads.AppOpenAdCallback;
import app.ads.AppOpenManager;
import app.ads.MainDispatcherHolder;
import app.ads.RefreshNativeAdAction;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

import nativead.AdSdkHelper;
import nativead.NativeAdFlag;
import nativead.NativeStateSetter;

import analytics.AdEventTracker;

import tracking.AdTracker;

import events.AnalyticsEvents;
import events.EventParam2;

public final class d_2 extends FullScreenContentCallback {

    // 0: mediation interstitial (b = adapter, c = listener); 1: app open ad (b = callback, c = activity)
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * App open mode keeps the activity so that dismissal can load the next app open ad for it.
     */
    public d_2(Activity activity, AppOpenAdCallback appOpenAdCallback) {
        this.a = 1;
        this.b = appOpenAdCallback;
        this.c = activity;
    }

    /**
     * Mediation mode, built by c_2 when an interstitial loads, so open and close reach the same
     * listener that saw the load.
     */
    public d_2(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.a = 0;
        this.b = abstractAdViewAdapter;
        this.c = mediationInterstitialListener;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // Any mode other than 1 falls to the default branch, and the two constructors only set 0
        // or 1.
        switch (this.a) {
            case 1:
                super.onAdDismissedFullScreenContent();
                ((AppOpenAdCallback) this.b).onAdDismissed();
                Log.v("app_open_logs", "onAdDismissedFullScreenContent");
                AdDisplayManager adDisplayManager = AdConfig2.adManager;
                AdEventTracker adEventTracker = InterstitialState.analytics;
                // Dismissal analytics are skipped while no tracker is set, but the resets below
                // still run.
                if (adEventTracker != null) {
                    adEventTracker.logEvent("AppOpen_Ad_" + AdConfig2.appOpenTag + "_dis");
                }
                // The shared counter restarts from zero after each dismissed app open ad.
                AdConfig2.adCounter.count = 0;
                // Both flows go to true here and back to false on the next impression, so they
                // read true between ads.
                InterstitialState.adLoadingFlow.updateState(null, Boolean.TRUE);
                InterstitialState.adFailedFlow.updateState(null, Boolean.TRUE);
                AppOpenManager appOpenManager = AppOpenManager.INSTANCE;
                // Within this class the flag is true from show until dismissal, since show sets it
                // and this line clears it.
                AppOpenManager.isInflated = false;
                MutableStateFlow stateHolder = MainDispatcherHolder.state;
                CoroutineDispatcher computationDispatcher = Dispatchers.getDefault();
                // A fresh main-thread scope is built per call and not kept, so nothing here
                // cancels the launched emitter.
                BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new AdDismissedEmitter(2, null), 3, null);
                String str = AdSdkHelper.tag;
                AdSdkHelper.refresh();
                MutableStateFlow nativeState = NativeStateSetter.state;
                Log.d("APPOPENHIDING", "refreshNativeAfterAppOpenAd: HidingCalled");
                NativeStateSetter.update(com.facebook.appevents.n_2.a);
                // The native and banner views are made visible again only while the flag is false,
                // and a null view is skipped.
                if (!NativeAdFlag.flag.get()) {
                    View view = NativeStateSetter.nativeView;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                    View view2 = CollapsibleBannerHelper.bannerView;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                }
                // Starts loading the next app open ad right after dismissal, using the activity
                // given at construction.
                AppOpenManager.loadAppOpenAd((Activity) this.c, false, null);
                return;
            default:
                ((MediationInterstitialListener) this.c).onAdClosed((AbstractAdViewAdapter) this.b);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.a) {
            case 1:
                super.onAdShowedFullScreenContent();
                Log.v("app_open_logs", "onAdShowedFullScreenContent");
                AppOpenManager appOpenManager = AppOpenManager.INSTANCE;
                // Set on show and cleared on dismissal, marking an app open ad as on screen.
                AppOpenManager.isInflated = true;
                AdDisplayManager adDisplayManager = AdConfig2.adManager;
                return;
            default:
                ((MediationInterstitialListener) this.c).onAdOpened((AbstractAdViewAdapter) this.b);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdClicked() {
        switch (this.a) {
            case 1:
                super.onAdClicked();
                AppOpenManager appOpenManager = AppOpenManager.INSTANCE;
                // The guard lets only the first click after an impression be tracked. The
                // impression sets it false, click one tracks and sets it true, and click two sees
                // true and skips.
                if (!AppOpenManager.splashShown) {
                    Log.v("app_open_logs", "onAdClicked");
                    boolean enabled = InterstitialState.enabled;
                    AdHelper.trackEvents("Ad_Clicked");
                    AnalyticsEvents analyticsEvents = AdTracker.events;
                    AppOpenAd appOpenAd = AppOpenManager.appOpenAd;
                    String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
                    // Throws if no app open ad is held, so none of the click tracking below runs
                    // without an ad unit id.
                    Intrinsics.checkNotNull(adUnitId);
                    EventParam2 eventParam2 = new EventParam2("ad_id", StringUtils.formatAdId(adUnitId));
                    AdEventTracker adEventTracker = InterstitialState.analytics;
                    String screenName;
                    // A missing tracker or screen name falls back to an empty name before the
                    // track name is derived.
                    if (adEventTracker == null || (screenName = adEventTracker.getScreenName()) == null) {
                        screenName = "";
                    }
                    AdTracker.track("All_AO_Click", new EventParam2[]{eventParam2, new EventParam2("Ad_Track_SName", AppOpenManager.getScreenTrackName(screenName))});
                    AdDisplayManager adDisplayManager = AdConfig2.adManager;
                    AdEventTracker adEventTracker2 = InterstitialState.analytics;
                    if (adEventTracker2 != null) {
                        adEventTracker2.logEvent("AppOpen_Ad_" + AdConfig2.appOpenTag + "_click");
                    }
                    // The event name joins this prefix, the capping prefix and the screen track
                    // name, which is re-read from the tracker with the same empty fallback.
                    StringBuilder sb = new StringBuilder("ASE_AO_Clicked_");
                    sb.append(AppOpenManager.getCappingPrefix());
                    String currentScreen = "";
                    AdEventTracker adEventTracker3 = InterstitialState.analytics;
                    if (adEventTracker3 != null) {
                        String name = adEventTracker3.getScreenName();
                        if (name != null) {
                            currentScreen = name;
                        }
                    }
                    AdHelper.trackEvents(sb.append(AppOpenManager.getScreenTrackName(currentScreen)).toString());
                }
                // Set whether or not this click was tracked, so later clicks stay silent until the
                // next impression.
                AppOpenManager.splashShown = true;
                return;
            default:
                // Mediation mode sends clicks only to the base callback, and the listener is not
                // told.
                super.onAdClicked();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdImpression() {
        switch (this.a) {
            case 1:
                super.onAdImpression();
                Log.d("app_open_logs", "onAdImpression: ");
                // The splash impression event is sent only once the ready flag is set, while the
                // rest of the impression handling runs regardless.
                if (AdConfig2.ready) {
                    boolean enabled = InterstitialState.enabled;
                    AdHelper.trackEvents("ASE_AO_Splash_Imp");
                }
                ((AppOpenAdCallback) this.b).onAdImpression();
                AppOpenManager appOpenManager = AppOpenManager.INSTANCE;
                // Re-arms click tracking for this impression.
                AppOpenManager.splashShown = false;
                // Reporting runs on the IO dispatcher, off the main thread, in its own unkept
                // scope.
                BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new AdImpressionReporter(2, null), 3, null);
                AnalyticsEvents analyticsEvents = AdTracker.events;
                AppOpenAd appOpenAd = AppOpenManager.appOpenAd;
                String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
                // As on click, a null app open ad throws here, leaving the emitters and flows
                // below untouched.
                Intrinsics.checkNotNull(adUnitId);
                EventParam2 eventParam22 = new EventParam2("ad_id", StringUtils.formatAdId(adUnitId));
                boolean enabled2 = InterstitialState.enabled;
                AdEventTracker adEventTracker = InterstitialState.analytics;
                String screenName;
                if (adEventTracker == null || (screenName = adEventTracker.getScreenName()) == null) {
                    screenName = "";
                }
                AdTracker.track("All_AO_Imp", new EventParam2[]{eventParam22, new EventParam2("Ad_Track_SName", AppOpenManager.getScreenTrackName(screenName))});
                MutableStateFlow stateHolder = MainDispatcherHolder.state;
                CoroutineDispatcher computationDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                // The load emitter and the native refresh below both launch on the main dispatcher
                // read once above.
                BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(mainDispatcher), null, null, new AdLoadEmitter(2, null), 3, null);
                AdHelper.trackEvents("Ad_Impression");
                AdEventTracker adEventTracker2 = InterstitialState.analytics;
                if (adEventTracker2 != null) {
                    adEventTracker2.logEvent("AO_Imp_" + AdConfig2.appOpenTag);
                }
                // Cleared on impression, the counterpart of the true values set on dismissal.
                InterstitialState.adLoadingFlow.updateState(null, Boolean.FALSE);
                Boolean bool = Boolean.FALSE;
                InterstitialState.adFailedFlow.updateState(null, bool);
                BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(mainDispatcher), null, null, new RefreshNativeAdAction(2, null), 3, null);
                return;
            default:
                // Mediation mode passes impressions only to the base callback.
                super.onAdImpression();
                return;
        }
    }
}
