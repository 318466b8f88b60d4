/*
 * Handles the result of an interstitial load request. On success it stores the ad as
 * InterstitialState.interstitialAd, records its mediation adapter in the bounded loadedAds map,
 * attaches a paid-event listener and sends All_Int_Filled. On failure it sends All_Int_Failed with
 * the error code. isRequesting is cleared before onLoaded runs on success, but only after onFailed
 * runs on failure.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.LinkedHashMap;

import app.ads.AdRequestCallback;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import kotlin.collections.CollectionsKt;

import returncheck.analytics.AdEventTracker;
import tracking.AdFormat;

import sdk.AdapterInfo;

import session.AdSession;

import analytics.AnalyticsEvents;
import core.EventParam;
import kotlin.Lazy;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
   /**
    * Optional request callback; both paths check it for null.
    */
   public final AdRequestCallback callback;

   public InterstitialLoadCallback(AdRequestCallback callback) {
      super();
      this.callback = callback;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError adError) {
      Intrinsics.checkNotNullParameter(adError, "adError");
      // Marks no ad available; InterstitialCallback also sets this false on dismiss.
      InterstitialState.adVisibleFlow.setValue(false);
      AdRequestCallback requestCallback = this.callback;
      if (requestCallback != null) {
         requestCallback.onFailed();
      }

      InterstitialState.isRequesting.set(false);
      AdConfig.interstitialAdRequestHelper = true;
      Log.d("interRequestTracking", "onAdFailedToLoad:  interstitialAdRequestHelper " + AdConfig.interstitialAdRequestHelper);
      AdSession session = AdConfig.adSettings;
      Log.d("FailIntersTracking", "onAdFailedToLoad: " + session.adId);
      Log.e("MyKey", "onAdFailedToLoad InterHCPM1: " + adError.getMessage());
      // An empty adId becomes default_value, as in the full-screen callback events.
      String rawAdId = StringUtils.nullToEmpty(session.adId);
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
      // The third slot is filled once the track name is known. Example: error code 3 with no
      // tracker set sends ad_id, error="3" and an empty Ad_Track_SName.
      EventParam[] params = new EventParam[]{new EventParam("ad_id", adId), new EventParam("error", String.valueOf(adError.getCode())), (EventParam)null};
      AdEventTracker tracker = InterstitialState.analytics;
      String trackName;
      if (tracker != null) {
         trackName = tracker.getTrackName();
      } else {
         trackName = null;
      }

      String trackNameOrEmpty = trackName;
      if (trackName == null) {
         trackNameOrEmpty = "";
      }

      params[2] = new EventParam("Ad_Track_SName", trackNameOrEmpty);
      AnalyticsEvents.track("All_Int_Failed", params);
   }

   @Override
   public void onAdLoaded(final InterstitialAd interstitialAd) {
      Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
      boolean isShowingAd = InterstitialState.isShowingAd;
      InterstitialState.adVisibleFlow.setValue(true);
      InterstitialState.isRequesting.set(false);
      // Replaces any previously stored ad; the show coroutines read this field.
      InterstitialState.interstitialAd = interstitialAd;
      AdRequestCallback requestCallback = this.callback;
      if (requestCallback != null) {
         requestCallback.onLoaded();
      }

      AdTracker.getInstance().markLoaded(AdFormat.INTERSTITIAL);
      AdSession session = AdConfig.adSettings;
      Log.d("FailIntersTracking", "onAdLoaded: " + session.adId);
      Log.i("adapter_class_name", "onInterstitialAdLoaded: HCPM1" + interstitialAd.getResponseInfo().getMediationAdapterClassName());
      LinkedHashMap loadedAds = InterstitialState.loadedAds;
      int loadedCount = loadedAds.size();
      // Keep at most three loaded ads by dropping the oldest one
      if (loadedCount >= 3) {
         // LinkedHashMap iterates in insertion order, so the first key is the earliest loaded ad.
         // With A, B and C stored, loading D removes A first and leaves B, C, D.
         InterstitialAd oldestAd = (InterstitialAd)CollectionsKt.firstOrNull((Iterable)loadedAds.keySet());
         if (oldestAd != null) {
            AdapterInfo removed = (AdapterInfo)loadedAds.remove(oldestAd);
         }
      }

      String adapterName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
      // InterstitialCallback reads this entry to decide whether the listener hears the impression
      // or the dismiss.
      loadedAds.put(interstitialAd, new AdapterInfo(adapterName));
      interstitialAd.setOnPaidEventListener(new com.applovin.impl.sdk.v_2(interstitialAd, 8));
      String rawAdId = StringUtils.nullToEmpty(session.adId);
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
      EventParam[] params = new EventParam[4];
      params[0] = new EventParam("ad_id", adId);
      // Reads the first adapter response; a null element yields an empty ad_source.
      AdapterResponseInfo sourceInfo = (AdapterResponseInfo)interstitialAd.getResponseInfo().getAdapterResponses().get(0);
      String sourceName;
      if (sourceInfo != null) {
         sourceName = sourceInfo.getAdSourceName();
      } else {
         sourceName = null;
      }

      String adSource = sourceName;
      if (sourceName == null) {
         adSource = "";
      }

      params[1] = new EventParam("ad_source", adSource);
      // Reads the same first response again for adapter_class, with an empty string when the
      // element is null.
      AdapterResponseInfo classInfo = (AdapterResponseInfo)interstitialAd.getResponseInfo().getAdapterResponses().get(0);
      String className;
      if (classInfo != null) {
         className = classInfo.getAdapterClassName();
      } else {
         className = null;
      }

      String value = className;
      if (className == null) {
         value = "";
      }

      params[2] = new EventParam("adapter_class", value);
      // With no tracker set, Ad_Track_SName is sent as an empty string rather than omitted.
      AdEventTracker tracker = InterstitialState.analytics;
      String trackName;
      if (tracker != null) {
         trackName = tracker.getTrackName();
      } else {
         trackName = null;
      }

      value = trackName;
      if (trackName == null) {
         value = "";
      }

      params[3] = new EventParam("Ad_Track_SName", value);
      AnalyticsEvents.track("All_Int_Filled", params);
   }
}
