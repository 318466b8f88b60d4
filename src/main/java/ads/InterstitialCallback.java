/*
 * Routes the full-screen lifecycle of one interstitial (shown, impression, click, dismissed) into
 * shared static state in InterstitialState and AdConfig, analytics events, and an optional
 * AdCallback. The two constructors set callbackType. With type 0, the adapter recorded for the
 * current ad in InterstitialState.loadedAds decides whether impression and dismiss reach the
 * listener; type 1 forwards both without that check. Impression clears the click guard and writes
 * false to AdConfig.interstitialEnabled and nativeEnabled.j. Dismiss writes true back and updates
 * the shown, dismiss and visible flows, so the values these two callbacks write must stay paired.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlinx.coroutines.Dispatchers;

import sdk.AdSdkHelper;
import sdk.AdapterInfo;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import returncheck.analytics.AdEventTracker;
import tracking.AdFormat;


import analytics.AnalyticsEvents;
import core.EventParam;
import kotlin.Lazy;

public final class InterstitialCallback extends FullScreenContentCallback {
   /**
    * Appended to every event name and sent as Ad_Track_SName; for example, placement "home" gives
    * Int_click_home on click and Int_Ad_home_dis on dismiss.
    */
   public final String placement;
   /**
    * Passed straight to AdConfig.adCounter.setActive when the ad is dismissed.
    */
   public final boolean restartOnDismiss;
   /**
    * May be null; every use below checks it first.
    */
   public final AdCallback externalListener;
   // 0 checks the mediation adapter before forwarding events, 1 always forwards them
   public final int callbackType;

   /**
    * Only the argument order separates this overload from the other one; this one yields
    * callbackType 1.
    */
   public InterstitialCallback(AdCallback externalListener, String placement, boolean restartOnDismiss) {
      super();
      this.callbackType = 1;
      this.externalListener = externalListener;
      this.placement = placement;
      this.restartOnDismiss = restartOnDismiss;
   }

   /**
    * Yields callbackType 0, so listener calls depend on the adapter class recorded for the ad that
    * is showing.
    */
   public InterstitialCallback(String placement, boolean restartOnDismiss, AdCallback externalListener) {
      super();
      this.callbackType = 0;
      this.placement = placement;
      this.restartOnDismiss = restartOnDismiss;
      this.externalListener = externalListener;
   }

   @Override
   public void onAdClicked() {
      // Both cases run identical click handling; callbackType only changes what impression and
      // dismiss do.
      switch (this.callbackType) {
         case 0: {
            super.onAdClicked();
            boolean isShowingAd = InterstitialState.isShowingAd;
            if (!InterstitialState.clickHandled) {
               AdEventTracker tracker = InterstitialState.analytics;
               if (tracker != null) {
                  tracker.track("Int_click_" + this.placement);
               }

               Log.d("EVENTS_INTERSTITIAL", "Int_click_" + this.placement);
               AdTracker.trackEvent("ASE_Int_Click_" + this.placement);
               // An empty adId is replaced by default_value, so All_Int_Click never carries a
               // blank ad_id.
               String rawAdId = StringUtils.nullToEmpty(AdConfig.adSettings.adId);
               String adId;
               if (rawAdId.length() > 0) {
                  adId = rawAdId;
               } else {
                  adId = null;
               }

               if (adId == null) {
                  adId = "default_value";
               }

               Lazy analyticsInstance = AnalyticsEvents.lazyInstance;
               AnalyticsEvents.track("All_Int_Click", new EventParam("ad_id", adId), new EventParam("Ad_Track_SName", this.placement));
            }

            // Set after tracking, so later clicks on the same impression are skipped until
            // onAdImpression clears it; for example, three taps on one shown ad produce one
            // Int_click event.
            InterstitialState.clickHandled = true;
            break;
         }
         default: {
            super.onAdClicked();
            boolean isShowingAd = InterstitialState.isShowingAd;
            if (!InterstitialState.clickHandled) {
               AdEventTracker tracker = InterstitialState.analytics;
               if (tracker != null) {
                  tracker.track("Int_click_" + this.placement);
               }

               Log.d("EVENTS_INTERSTITIAL", "Int_click_" + this.placement);
               AdTracker.trackEvent("ASE_Int_Click_" + this.placement);
               String rawAdId = StringUtils.nullToEmpty(AdConfig.adSettings.adId);
               String adId;
               if (rawAdId.length() > 0) {
                  adId = rawAdId;
               } else {
                  adId = null;
               }

               if (adId == null) {
                  adId = "default_value";
               }

               Lazy analyticsInstance = AnalyticsEvents.lazyInstance;
               AnalyticsEvents.track("All_Int_Click", new EventParam("ad_id", adId), new EventParam("Ad_Track_SName", this.placement));
            }

            InterstitialState.clickHandled = true;
         }
      }

   }

   @Override
   public void onAdDismissedFullScreenContent() {
      switch (this.callbackType) {
         case 0: {
            super.onAdDismissedFullScreenContent();
            // Restores the values onAdImpression wrote: nativeEnabled.j gets true again and
            // interstitialEnabled returns to true.
            AdConfig.nativeEnabled.j(true);
            AdConfig.interstitialEnabled = true;
            InterstitialState.adShownFlow.setValue(true);
            InterstitialState.adDismissFlow.setValue(true);
            // Looks up the AdapterInfo that InterstitialLoadCallback.onAdLoaded stored for the
            // current ad. It is null if the ad was never recorded or has been dropped from the
            // three-entry map.
            AdapterInfo adapterInfo = (AdapterInfo)InterstitialState.loadedAds.get(InterstitialState.interstitialAd);
            // Under type 0, a listener gets onAdImpression for ads from other adapters and
            // onAdDismissed only for ads from the named adapter class. When no adapter was
            // recorded, it gets neither call.
            if (adapterInfo != null && Intrinsics.areEqual(adapterInfo.adapterName, "com.google.ads.mediation.pangle.PangleMediationAdapter") && this.externalListener != null) {
               this.externalListener.onAdDismissed();
            }

            // Clears the flag that onAdImpression sets to true for ads from adapters other than
            // the named one.
            InterstitialState.isShowingAd = false;
            AdEventTracker tracker = InterstitialState.analytics;
            if (tracker != null) {
               tracker.track("Int_Ad_" + this.placement + "_dis");
            }

            // The visible flow also goes true on a successful load and false on a failed load in
            // InterstitialLoadCallback.
            InterstitialState.adVisibleFlow.setValue(false);
            if (!this.restartOnDismiss) {
               AdConfig.adCounter.setActive(false);
            } else {
               AdConfig.adCounter.setActive(true);
            }
            break;
         }
         default: {
            super.onAdDismissedFullScreenContent();
            String tag = AdSdkHelper.tag;
            // Only callbackType 1 resets AdSdkHelper on dismiss, and it does so before the shared
            // flags are restored.
            AdSdkHelper.reset();
            AdConfig.nativeEnabled.j(true);
            AdConfig.interstitialEnabled = true;
            InterstitialState.adShownFlow.setValue(true);
            InterstitialState.adDismissFlow.setValue(true);
            // Under type 1 the dismiss is forwarded for every ad, whatever adapter served it.
            if (this.externalListener != null) {
               this.externalListener.onAdDismissed();
            }

            AdEventTracker tracker = InterstitialState.analytics;
            if (tracker != null) {
               tracker.track("Int_Ad_" + this.placement + "_dis");
            }

            InterstitialState.adVisibleFlow.setValue(false);
            if (!this.restartOnDismiss) {
               AdConfig.adCounter.setActive(false);
            } else {
               AdConfig.adCounter.setActive(true);
            }
         }
      }

   }

   @Override
   public void onAdImpression() {
      switch (this.callbackType) {
         case 0: {
            super.onAdImpression();
            AdConfig.interstitialAdRequestHelper = true;
            boolean isShowingAd = InterstitialState.isShowingAd;
            // Re-arms click tracking so the first click on this impression is counted.
            InterstitialState.clickHandled = false;
            LinkedHashMap loadedAds = InterstitialState.loadedAds;
            // The adapter recorded at load time for the ad now on screen. When it is missing, both
            // the listener call and the isShowingAd update are skipped.
            AdapterInfo adapterInfo = (AdapterInfo)loadedAds.get(InterstitialState.interstitialAd);
            if (adapterInfo != null) {
               if (!Intrinsics.areEqual(adapterInfo.adapterName, "com.google.ads.mediation.pangle.PangleMediationAdapter")) {
                  if (this.externalListener != null) {
                     this.externalListener.onAdImpression();
                  }

                  InterstitialState.isShowingAd = true;
               } else {
                  InterstitialState.isShowingAd = false;
               }
            }

            // The splash impression event is sent only while AdConfig.ready is true.
            if (AdConfig.ready) {
               AdTracker.trackEvent("ASE_Int_Splash_Imp");
            }

            AdEventTracker tracker = InterstitialState.analytics;
            if (tracker != null) {
               tracker.track("Int_imp_" + this.placement);
            }

            AdConfig.interstitialEnabled = false;
            String tag = AdSdkHelper.tag;
            // If AdSdkHelper holds a pending ad, its load starts as soon as this impression is
            // recorded.
            if (AdSdkHelper.pendingAd != null) {
               AdSdkHelper.getInstance().load();
            }

            AdConfig.nativeEnabled.j(false);
            // Counterpart of the markLoaded call made in InterstitialLoadCallback.onAdLoaded.
            AdTracker.getInstance().markShown(AdFormat.INTERSTITIAL);
            String rawAdId = StringUtils.nullToEmpty(AdConfig.adSettings.adId);
            String adId;
            if (rawAdId.length() > 0) {
               adId = rawAdId;
            } else {
               adId = null;
            }

            if (adId == null) {
               adId = "default_value";
            }

            Lazy analyticsInstance = AnalyticsEvents.lazyInstance;
            AnalyticsEvents.track("All_Int_Imp", new EventParam("ad_id", adId), new EventParam("Ad_Track_SName", this.placement));
            Log.d("IntersRevenueTracking", "onAdImpression: " + loadedAds);
            // Launches OverlayStateReceiver on a new main-dispatcher scope that nothing here keeps
            // or cancels; the launch is not awaited, so the callback returns at once.
            BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new OverlayStateReceiver(this.placement, null), 3, null);
            break;
         }
         default: {
            super.onAdImpression();
            boolean isShowingAd = InterstitialState.isShowingAd;
            // Only callbackType 1 sets isLoading during an impression.
            InterstitialState.isLoading.set(true);
            AdConfig.interstitialAdRequestHelper = true;
            InterstitialState.clickHandled = false;
            // Type 1 forwards the impression with no adapter lookup and never writes isShowingAd.
            if (this.externalListener != null) {
               this.externalListener.onAdImpression();
            }

            AdEventTracker tracker = InterstitialState.analytics;
            if (tracker != null) {
               tracker.track("Int_imp_" + this.placement);
            }

            AdConfig.interstitialEnabled = false;
            String tag = AdSdkHelper.tag;
            if (AdSdkHelper.pendingAd != null) {
               AdSdkHelper.getInstance().load();
            }

            AdConfig.nativeEnabled.j(false);
            AdTracker.getInstance().markShown(AdFormat.INTERSTITIAL);
            String rawAdId = StringUtils.nullToEmpty(AdConfig.adSettings.adId);
            String adId;
            if (rawAdId.length() > 0) {
               adId = rawAdId;
            } else {
               adId = null;
            }

            if (adId == null) {
               adId = "default_value";
            }

            Lazy analyticsInstance = AnalyticsEvents.lazyInstance;
            AnalyticsEvents.track("All_Int_Imp", new EventParam("ad_id", adId), new EventParam("Ad_Track_SName", this.placement));
            Log.d("IntersRevenueTracking", "onAdImpression: " + InterstitialState.loadedAds);
            // Same fire-and-forget launch as in type 0, but it runs LogAdImpressionAlt.
            BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new LogAdImpressionAlt(this.placement, null), 3, null);
         }
      }

   }

   @Override
   public void onAdShowedFullScreenContent() {
      // Both types react to the ad appearing only with nativeEnabled.j(false); the wider state
      // changes wait for onAdImpression.
      switch (this.callbackType) {
         case 0: {
            super.onAdShowedFullScreenContent();
            StateSwitchMap adManager = AdConfig.adManager;
            AdConfig.nativeEnabled.j(false);
            break;
         }
         default: {
            super.onAdShowedFullScreenContent();
            StateSwitchMap adManager = AdConfig.adManager;
            AdConfig.nativeEnabled.j(false);
         }
      }

   }
}
