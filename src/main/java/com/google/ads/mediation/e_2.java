/*
 * Listens to Google Mobile Ads events in one of four roles, chosen by the integer mode fixed at
 * construction. Mode 0 forwards each callback to a MediationNativeListener on behalf of an
 * AbstractAdViewAdapter. Modes 1 and 2 track two separate native ad slots, and any other mode
 * tracks a rectangle banner held in an AdView. Outside mode 0, each callback logs, sends analytics
 * events carrying an ad id and a source name, changes static state in NativeAdFlags,
 * BannerManager, ImpressionTracker, NativeStateSetter and InterstitialState, and may launch
 * coroutine jobs. What target and callback hold depends on the mode, so every branch's casts must
 * match how the instance was built.
 */
package com.google.ads.mediation;

import kotlin.jvm.internal.Intrinsics;

import Vb.StringUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.facebook.appevents.g_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbgr;

import e1.AdViewHolder;

import ads.AdConfig2;
import ads.AdHelper;
import ads.DelayCoroutine;
import ads.InterstitialState;

import ads2.PaidEventListener;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

import ib.AdSdkHelper;
import ib.BannerAdInfo;
import ib.FailedLoadJob;
import ib.FailedLoadRecordJob;
import ib.ImpressionJob;
import ib.ImpressionRecordJob;
import ib.ImpressionRegisterJob;
import ib.ImpressionTracker;
import ib.LoadErrorReporter;
import ib.LoadedImpressionJob;
import ib.NativeAdFlags;
import ib.NativeStateSetter;

import jb.BannerManager;
import jb.BannerImpressionJob;
import jb.BannerRecordJob;

import nb.AdPosition;

import ob.AdEventTracker;
import ob.AdFormat;

import q.KeyedLockMap;

import sb.AdTracker;

import tb.AdSession;

import yb.AnalyticsEvents;
import yb.EventParam2;

import zb.AdFormatResolver;
import kotlin.collections.CollectionsKt;

import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

/**
 * Beyond AdListener, three native callback interfaces are implemented; zza, zzb and zzc cast
 * target and callback the way the two-argument constructor stores them, so they only work on a
 * mode 0 instance and would throw ClassCastException on the others.
 */
public final class e_2 extends AdListener implements zzi, zzg, zzf {
   /**
    * Converts a loaded UnifiedNativeAd into a UnifiedNativeAdMapper by copying each asset across,
    * then hands the mapper to the mediation listener as the loaded ad; in mode 0 this, not
    * onAdLoaded, is where success is reported.
    */
   @Override
   public void zza(UnifiedNativeAd ad) {
      UnifiedNativeAdMapper adMapper = new a_2();
      adMapper.setHeadline(ad.zzh());
      adMapper.setImages(ad.zzk());
      adMapper.setBody(ad.zzf());
      adMapper.setIcon(ad.zzb());
      adMapper.setCallToAction(ad.zzg());
      adMapper.setAdvertiser(ad.zze());
      adMapper.setStarRating(ad.zzc());
      adMapper.setStore(ad.zzj());
      adMapper.setPrice(ad.zzi());
      adMapper.zzd(ad.zzd());
      // With both override flags set, impression recording and click handling are left to the
      // mapper rather than done by the SDK itself.
      adMapper.setOverrideImpressionRecording(true);
      adMapper.setOverrideClickHandling(true);
      adMapper.zze(ad.zza());
      ((MediationNativeListener)this.callback).onAdLoaded(
         (AbstractAdViewAdapter)this.target,
         adMapper
      );
   }

   /**
    * Passes a custom template and its id straight through to the mediation listener; nothing is
    * stored here.
    */
   @Override
   public void zzb(zzbgr template, String templateId) {
      ((MediationNativeListener)this.callback).zze(
         (AbstractAdViewAdapter)this.target,
         template,
         templateId
      );
   }

   /**
    * Same pass-through as zzb, but without a template id.
    */
   @Override
   public void zzc(zzbgr template) {
      ((MediationNativeListener)this.callback).zzd((AbstractAdViewAdapter)this.target, template);
   }

   // 0: mediation native adapter, 1: native ad, 2: native ad of the language screen, other: rectangle banner
   public final int mode;
   /**
    * Mode 0 holds a MediationNativeListener, modes 1 and 2 a Function1 that is told true on load
    * and false on failure, and the banner mode an Activity (cast in onAdImpression).
    */
   public final Object callback;
   /**
    * Mode 0 holds the AbstractAdViewAdapter, mode 1 an Activity, mode 2 a FragmentActivity, and
    * the banner mode the AdView whose events these are.
    */
   public final Object target;

   /**
    * Mode 0 constructor: the mediation adapter and listener are stored so every callback can be
    * forwarded with the adapter as its first argument.
    */
   public e_2(AbstractAdViewAdapter adapter, MediationNativeListener listener) {
      super();
      this.mode = 0;
      this.target = adapter;
      this.callback = listener;
   }

   /**
    * General constructor for modes 1, 2 and the banner; KeyEvent.Callback is typed loosely because
    * both Activity and View implement it, so either an activity or an AdView can be the target.
    */
   public e_2(KeyEvent.Callback target, Object callback, int mode) {
      super();
      this.mode = mode;
      this.target = target;
      this.callback = callback;
   }


   /**
    * Only mode 0 reacts with an action; the native modes just log and the banner mode falls back
    * to the base AdListener.
    */
   @Override
   public void onAdClosed() {
      switch (this.mode) {
         case 0: {
            ((MediationNativeListener)this.callback).onAdClosed((AbstractAdViewAdapter)this.target);
            return;
         }
         case 1: {
            AtomicBoolean adFlag = NativeAdFlags.adFlag;
            Log.i("NativeAdRequestManager", "Ad closed by user");
            return;
         }
         case 2: {
            AtomicBoolean adFlag2 = NativeAdFlags.adFlag;
            Log.i("NativeAdRequestManager", "Ad closed by user");
            return;
         }
         default: {
            super.onAdClosed();
            return;
         }
      }
   }

   /**
    * Only mode 0 forwards the open event; every other mode defers to the base AdListener.
    */
   @Override
   public void onAdOpened() {
      switch (this.mode) {
         case 0: {
            ((MediationNativeListener)this.callback).onAdOpened((AbstractAdViewAdapter)this.target);
            return;
         }
         default: {
            super.onAdOpened();
            return;
         }
      }
   }

   private final void reset() {
   }

   /**
    * Native clicks are counted once per impression: the guard flag is set after the first click
    * and cleared again in onAdImpression, so later clicks on the same ad log nothing. Banner
    * clicks are counted every time, with no such guard.
    */
   @Override
   public final void onAdClicked() {
      switch (this.mode) {
         case 0: {
            ((MediationNativeListener)this.callback).onAdClicked((AbstractAdViewAdapter)this.target);
            return;
         }
         case 1: {
            if (!NativeAdFlags.clickedFlag) {
               boolean isAdShowing = InterstitialState.isShowingAd;
               // A null currentAdName is concatenated as the text "null" here, unlike the other
               // events that replace it with an empty string.
               AdHelper.trackEvents("ASE_N_Click_" + AdSdkHelper.currentAdName);
               AdConfig2.showCount++;
               Log.i("NativeAdRequestManager", "Ad clicked " + AdConfig2.showCount + " times");
               KeyedLockMap adRequestLocks = InterstitialState.adRequestLocks;
               String adName = AdSdkHelper.currentAdName;
               // Any position that is not TOP, including null, is reported as "bottom".
               String position = AdSdkHelper.currentAdPosition == AdPosition.TOP ? "top" : "bottom";
               // Lets the lock map know the ad under this name and position was clicked; a null
               // name is keyed as the empty string.
               adRequestLocks.markClicked(adName == null ? "" : adName, position);
               AnalyticsEvents analytics = AdTracker.events;
               String adId = StringUtils.trimToEmpty(AdConfig2.adSettings.nativeAdId);
               EventParam2 fbParamOne = new EventParam2("ad_id", adId);
               String sourceName = AdSdkHelper.currentAdName;
               String safeSourceName = sourceName != null ? sourceName : "";
               AdTracker.logEvent(
                  "All_N_Click",
                  fbParamOne,
                  new EventParam2("Ad_Track_SName", safeSourceName)
               );
            }
            // Set after the guarded block, so the flag is true whether this was the first click or
            // a repeat.
            NativeAdFlags.clickedFlag = true;
            return;
         }
         case 2: {
            if (!NativeAdFlags.clickedFlagAppLang) {
               boolean isAdShowing2 = InterstitialState.isShowingAd;
               AdHelper.trackEvents("ASE_N_Click_" + AdSdkHelper.currentAdName);
               AdConfig2.showCount++;
               Log.i("NativeAdRequestManager", "Ad clicked " + AdConfig2.showCount + " times");
               AdSession adSession = AdConfig2.adSettings;
               // Only the mode 2 slot checks the cap: once showCount reaches or passes
               // maxShowCount, a DelayCoroutine is launched on the main dispatcher. For example,
               // with maxShowCount 3, the click that raises showCount from 2 to 3 launches it, and
               // so does every later click while the count stays at or above 3.
               if (adSession.maxShowCount <= AdConfig2.showCount) {
                  // Launched with the default context and start mode in a fresh main-dispatcher
                  // scope that no caller holds, so the job cannot be cancelled from here.
                  BuildersKt.launch$default(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     null,
                     null,
                     new DelayCoroutine(2, null),
                     3, null
                  );
               }
               KeyedLockMap adRequestLocks = InterstitialState.adRequestLocks;
               String adName = AdSdkHelper.currentAdName;
               String position = AdSdkHelper.currentAdPosition == AdPosition.TOP ? "top" : "bottom";
               adRequestLocks.markClicked(adName == null ? "" : adName, position);
               AnalyticsEvents analytics = AdTracker.events;
               // Mode 2 reports the app-language ad id instead of the native ad id used by mode 1.
               String appLangAdId = StringUtils.trimToEmpty(adSession.appLangAdId);
               EventParam2 fbParamOne = new EventParam2("ad_id", appLangAdId);
               String sourceName = AdSdkHelper.currentAdName;
               String safeSourceName = sourceName != null ? sourceName : "";
               AdTracker.logEvent(
                  "All_N_Click",
                  fbParamOne,
                  new EventParam2("Ad_Track_SName", safeSourceName)
               );
            }
            NativeAdFlags.clickedFlagAppLang = true;
            return;
         }
         // Banner click: increments loadCount rather than showCount and logs both a tracker event
         // and an analytics event.
         default: {
            super.onAdClicked();
            LinkedHashMap bannerMap = BannerManager.banners;
            AdConfig2.loadCount++;
            Log.i("BannerTesting", "All_RB_Click");
            boolean isAdShowing = InterstitialState.isShowingAd;
            AdEventTracker analytics = InterstitialState.analytics;
            // The Ban_click event is skipped when no AdEventTracker has been set on
            // InterstitialState.
            if (analytics != null) {
               analytics.trackEvent("Ban_click");
            }
            String adName = AdSdkHelper.currentAdName;
            AdHelper.trackEvents("ASE_RB_click_".concat(adName == null ? "" : adName));
            AnalyticsEvents analytics2 = AdTracker.events;
            // Unlike the native ids, the banner id is passed as stored, without trimming or a
            // fallback value.
            String bannerAdId = AdConfig2.adSettings.bannerAdId;
            EventParam2 fbParamOne = new EventParam2("ad_id", bannerAdId);
            String sourceName = AdSdkHelper.currentAdName;
            EventParam2 fbParamTwo = new EventParam2("Ad_Track_SName", sourceName != null ? sourceName : "");
            AdTracker.logEvent(
               "All_RB_Click",
               fbParamOne,
               fbParamTwo
            );
            return;
         }
      }
   }

   /**
    * In the native modes, a failure is reported to analytics and then to the callback as false, a
    * shared flag is set, and a follow-up job is launched on the main dispatcher. The banner mode
    * only logs and prints the error details.
    */
   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
      switch (this.mode) {
         case 0: {
            ((MediationNativeListener)this.callback).onAdFailedToLoad(
               (AbstractAdViewAdapter)this.target,
               loadAdError
            );
            break;
         }
         case 1: {
            // Fails with a NullPointerException if the SDK passes a null error.
            Intrinsics.checkNotNullParameter(loadAdError, "adError");

            AtomicBoolean adFlag = NativeAdFlags.adFlag;
            Log.i("NativeAdRequestManager", "Ad failed to load: " + loadAdError.getMessage());
            Log.e(
               "NativeAdRequestManager",
               " onAdFailedToLoad : Native Ad failed to load:"
            );

            String adId = StringUtils.trimToEmpty(AdConfig2.adSettings.nativeAdId);
            // A blank id falls back to a fixed placeholder. For example, "  " trims to "", which
            // becomes null, which becomes "default_value".
            if (adId.length() <= 0) {
               adId = null;
            }
            if (adId == null) {
               adId = "default_value";
            }

            AnalyticsEvents analytics = AdTracker.events;
            EventParam2 fbParamOne = new EventParam2("ad_id", adId);

            // Failure and fill events take the source name from the interstitial AdEventTracker,
            // while click and impression events read AdSdkHelper.currentAdName; it is empty when
            // the tracker or its name is null.
            String sourceName = "";
            AdEventTracker analytics2 = InterstitialState.analytics;

            if (analytics2 != null) {
               String sn = analytics2.getSourceName();
               if (sn != null) {
                  sourceName = sn;
               }
            }

            EventParam2 fbParamTwo = new EventParam2("Ad_Track_SName", sourceName);

            AdTracker.logEvent(
               "All_N_Failed",
               fbParamOne,
               fbParamTwo
            );
            LoadErrorReporter.report(loadAdError);

            ((Function1)this.callback).invoke(Boolean.FALSE);

            // The callback runs before this flag is set, so anything it reads sees the flag's
            // previous value.
            NativeAdFlags.adFlag.set(true);

            BuildersKt.launch$default(
               CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
               null,
               null,
               new FailedLoadJob(2, null),
               3, null
            );
            break;
         }
         case 2: {
            Intrinsics.checkNotNullParameter(loadAdError, "adError");
            // Load state is switched to "AdFailed" before any logging or callback, so observers of
            // NativeStateSetter see the failure first.
            NativeStateSetter.loadState = "AdFailed";
            AtomicBoolean adFlag = NativeAdFlags.adFlag;
            Log.i("NativeAdRequestManager", "Ad failed to load: " + loadAdError.getMessage());
            String adId = StringUtils.trimToEmpty(AdConfig2.adSettings.appLangAdId);
            if (adId.length() <= 0) {
               adId = null;
            }
            if (adId == null) {
               adId = "default_value";
            }
            AnalyticsEvents analytics = AdTracker.events;
            EventParam2 fbParamOne = new EventParam2("ad_id", adId);
            String sourceName = "";
            AdEventTracker analytics2 = InterstitialState.analytics;
            if (analytics2 != null) {
               String sn = analytics2.getSourceName();
               if (sn != null) {
                  sourceName = sn;
               }
            }
            EventParam2 fbParamTwo = new EventParam2("Ad_Track_SName", sourceName);
            // The target must be a FragmentActivity in this mode; the boolean from g_2.l is sent
            // as text under the key "isInternetAvaliable", spelled exactly as the event expects.
            boolean isInternetAvailable = g_2.l((FragmentActivity)this.target);
            String value2 = String.valueOf(isInternetAvailable);
            EventParam2 fbParamThree = new EventParam2("isInternetAvaliable", value2);
            AdTracker.logEvent(
               "All_N_Failed",
               fbParamOne,
               fbParamTwo,
               fbParamThree
            );
            LoadErrorReporter.report(loadAdError);
            ((Function1)this.callback).invoke(Boolean.FALSE);
            // Mode 2 raises failedFlag, not the adFlag that mode 1 uses, and launches a different
            // job.
            NativeAdFlags.failedFlag.set(true);
            BuildersKt.launch$default(
               CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
               null,
               null,
               new FailedLoadRecordJob(2, null),
               3, null
            );
            break;
         }
         default: {
            // A banner failure also sets isAdaptiveBannerAdShowed to true, the same as an
            // impression does; only onAdLoaded clears it.
            Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
            Log.i("NativeLoadManager", "onAdFailedToLoad ");
            BannerManager.isAdaptiveBannerAdShowed = true;
            AnalyticsEvents analytics = AdTracker.events;
            String bannerAdId = AdConfig2.adSettings.bannerAdId;
            EventParam2 adIdPair = new EventParam2("ad_id", bannerAdId);
            String sourceName = AdSdkHelper.currentAdName;
            // Banner events fall back to "dashBoard" as the source name when no ad name is
            // current, where native events fall back to an empty string.
            if (sourceName == null) {
               sourceName = "dashBoard";
            }
            EventParam2 sourcePair = new EventParam2("Ad_Track_SName", sourceName);
            AdTracker.logEvent("All_RB_Failed", adIdPair, sourcePair);
            Log.e(
               "NativeSecondPhase",
               "RB onAdFailedToLoad: isAdaptiveBannerAdShowed => " + BannerManager.isAdaptiveBannerAdShowed
            );
            // Code, message, cause, domain and response info are printed one per line to standard
            // output for debugging; none of them feeds any state.
            StringBuilder errorBuilder = new StringBuilder();
            errorBuilder.append("Ad failed to load with error code: ");
            errorBuilder.append(loadAdError.getCode());
            String errorMsg = errorBuilder.toString();
            PrintStream out = System.out;
            out.println(errorMsg);
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append("Ad failed to load message => ");
            messageBuilder.append(loadAdError.getMessage());
            String message = messageBuilder.toString();
            out.println(message);
            StringBuilder causeBuilder = new StringBuilder();
            causeBuilder.append("Ad failed to load with Cause => ");
            causeBuilder.append(loadAdError.getCause());
            String cause = causeBuilder.toString();
            out.println(cause);
            StringBuilder domainBuilder = new StringBuilder();
            domainBuilder.append("Ad failed to load with Domain =>  ");
            domainBuilder.append(loadAdError.getDomain());
            String domain = domainBuilder.toString();
            out.println(domain);
            StringBuilder responseBuilder = new StringBuilder();
            responseBuilder.append("Ad failed to load with responseInfo =>  ");
            responseBuilder.append(loadAdError.getResponseInfo());
            String responseInfo = responseBuilder.toString();
            out.println(responseInfo);
            break;
         }
      }
   }

   /**
    * Native impressions clear the click guard so the next click is counted, mark the ad as
    * impressed in the lock map, and launch background jobs. Banner impressions set the shared
    * impression and banner-shown flags.
    */
   @Override
   public final void onAdImpression() {
      switch (this.mode) {
         case 0: {
            ((MediationNativeListener)this.callback).onAdImpression((AbstractAdViewAdapter)this.target);
            return;
         }
         case 1: {
            // Mode 1 raises the shared impression flag here, while mode 2 leaves it untouched.
            ImpressionTracker.impressionFlag.set(true);
            Log.i(
               "NativeAdRequestManager",
               "onAdImpression() : Native Ad_Impression"
            );
            AdSession adSession = AdConfig2.adSettings;
            String nativeAdId = StringUtils.trimToEmpty(adSession.nativeAdId);
            String trimmedNativeAdId = nativeAdId.length() > 0 ? nativeAdId : null;
            String finalNativeAdId;
            if (trimmedNativeAdId != null) {
               finalNativeAdId = trimmedNativeAdId;
            } else {
               finalNativeAdId = "default_value";
            }
            boolean isAdShowing = InterstitialState.isShowingAd;
            AdHelper.trackEvents("Ad_Impression");
            AnalyticsEvents analytics = AdTracker.events;
            EventParam2 fbParamOne = new EventParam2("ad_id", finalNativeAdId);
            String sourceName = AdSdkHelper.currentAdName;
            String safeSourceName = sourceName != null ? sourceName : "";
            EventParam2 fbParamTwo = new EventParam2("Ad_Track_SName", safeSourceName);
            AdTracker.logEvent(
               "All_N_Imp",
               fbParamOne,
               fbParamTwo
            );
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            // Launched on the IO dispatcher in a new scope; the register job then receives the
            // target as an Activity, so in mode 1 the target must be one.
            BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(ioDispatcher), null, null, new ImpressionJob(2, null), 3, null);
            Log.w("Native_Mapping", "onAdImpression: " + NativeAdFlags.impressionValue);
            NativeAdFlags.clickedFlag = false;
            CoroutineScope ioScopeRegister = CoroutineScopeKt.CoroutineScope(ioDispatcher);
            Activity activity = (Activity) this.target;
            BuildersKt.launch$default(ioScopeRegister, null, null, new ImpressionRegisterJob(activity, null), 3, null);
            Log.i("NativeAdRequestManager", "Ad impression registered");
            Log.d("ad_strategy", "onAdImpression");
            KeyedLockMap adRequestLocks = InterstitialState.adRequestLocks;
            String currentName = AdSdkHelper.currentAdName;
            currentName = currentName != null ? currentName : "";
            String position;
            if (AdSdkHelper.currentAdPosition != AdPosition.TOP) {
               position = "bottom";
            } else {
               position = "top";
            }
            // Keyed exactly as in onAdClicked: a null name becomes the empty string and any
            // position other than TOP becomes "bottom".
            adRequestLocks.markImpressed(currentName, position);
            // Decides by the configured ad format's ordinal whether to follow up with a banner:
            // ordinal 0 does nothing, ordinals 1 and 2 go on to resolve a per-placement format,
            // and any other ordinal throws NoWhenBranchMatchedException.
            int formatId = adSession.adFormat.ordinal();
            switch (formatId) {
               case 0:
                  break;
               case 1:
               case 2:
                  String adName = AdSdkHelper.currentAdName;
                  // Both checks throw if the current ad name or position is null, even though the
                  // lock-map call above tolerated nulls.
                  Intrinsics.checkNotNull(adName);

                  AdPosition adPosition = AdSdkHelper.currentAdPosition;
                  Intrinsics.checkNotNull(adPosition);

                  // The adaptive banner is shown unless the resolved format's ordinal is 4, 5 or
                  // 8. For example, configured ordinal 1 with a resolved ordinal of 3 calls
                  // showAdaptiveBanner on the activity, while a resolved ordinal of 5 stops here.
                  int formatResult = AdFormatResolver.resolve(adName, adPosition).ordinal();
                  switch (formatResult) {
                     case 4:
                     case 5:
                     case 8:
                        break;
                     default: {
                        BannerManager.showAdaptiveBanner(activity);
                        break;
                     }
                  }
                  break;
               default: {
                  throw new NoWhenBranchMatchedException();
               }
            }
            break;
         }
         // Mode 2 runs its own jobs, records the impression with the show-rate calculator, and
         // never triggers an adaptive banner.
         case 2: {
            String appLangAdId = StringUtils.trimToEmpty(AdConfig2.adSettings.appLangAdId);
            String trimmedAppLangId = appLangAdId.length() > 0 ? appLangAdId : null;
            String finalAppLangId;
            if (trimmedAppLangId != null) {
               finalAppLangId = trimmedAppLangId;
            } else {
               finalAppLangId = "default_value";
            }
            AnalyticsEvents analytics = AdTracker.events;
            EventParam2 fbParamOne = new EventParam2("ad_id", finalAppLangId);
            String sourceName = AdSdkHelper.currentAdName;
            String safeSourceName = sourceName != null ? sourceName : "";
            EventParam2 fbParamTwo = new EventParam2("Ad_Track_SName", safeSourceName);
            AdTracker.logEvent(
               "All_N_Imp",
               fbParamOne,
               fbParamTwo
            );
            CoroutineScope scope2 = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            BuildersKt.launch$default(scope2, null, null, new ImpressionRecordJob(2, null), 3, null);
            Log.w("Native_Mapping", "onAdImpression: " + NativeAdFlags.impressionValueAppLang);
            MutableStateFlow stateHolder = NativeStateSetter.stateHolder;
            NativeAdFlags.clickedFlagAppLang = false;
            CoroutineScope scope3 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            BuildersKt.launch$default(scope3, null, null, new LoadedImpressionJob(2, null), 3, null);
            Log.i("NativeAdRequestManager", "Ad impression registered");
            Log.d("ad_strategy", "onAdImpression");
            boolean isAdShowing = InterstitialState.isShowingAd;
            AdHelper.getAdShowRateCalculator().onImpression(AdFormat.NATIVE);
            KeyedLockMap adRequestLocks = InterstitialState.adRequestLocks;
            // The sourceName variable is reused here to hold the current ad name for the lock key.
            sourceName = AdSdkHelper.currentAdName;
            String adIdValue = sourceName != null ? sourceName : "";

            String posName;

            if (AdSdkHelper.currentAdPosition != AdPosition.TOP) {
               posName = "bottom";
            } else {
               posName = "top";
            }

            adRequestLocks.markImpressed(adIdValue, posName);
            break;
         }
         // In banner mode the Activity comes from callback, because target holds the AdView.
         default: {
            super.onAdImpression();
            Log.w("NativeSecondPhase", "Rectangle Banner onAdImpression: ");
            // Logged before the flag is set, so it shows the value left over from the previous
            // load or failure.
            Log.d(
               "NativeSecondPhase",
               "RB onAdImpression: isAdaptiveBannerAdShowed => " + BannerManager.isAdaptiveBannerAdShowed
            );
            ImpressionTracker.impressionFlag.set(true);
            // The flag is set to true on impression and on failure, and reset to false on each
            // successful banner load.
            BannerManager.isAdaptiveBannerAdShowed = true;
            AtomicBoolean adFlag = NativeAdFlags.adFlag;
            CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
            CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            Activity activity = (Activity) this.callback;
            BuildersKt.launch$default(ioScope, null, null, new BannerImpressionJob(activity, null), 3, null);
            boolean isAdShowing = InterstitialState.isShowingAd;
            AdHelper.trackEvents("Ad_Impression");
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            BuildersKt.launch$default(scope, null, null, new BannerRecordJob(2, null), 3, null);
            Log.i("BannerTesting", "All_RB_Imp");
            AnalyticsEvents analytics = AdTracker.events;
            String bannerAdId = AdConfig2.adSettings.bannerAdId;
            EventParam2 fbParamOne = new EventParam2("ad_id", bannerAdId);

            String sourceName = AdSdkHelper.currentAdName;
            String safeSourceName = sourceName != null ? sourceName : "";
            EventParam2 fbParamTwo = new EventParam2("Ad_Track_SName", safeSourceName);
            AdTracker.logEvent(
               "All_RB_Imp",
               fbParamOne,
               fbParamTwo
            );
            // A second tracker event specific to rectangle banners, sent in addition to the
            // generic Ad_Impression event above.
            AdHelper.trackEvents("All_Rect_Banner_Impression");
            break;
         }
      }
   }

   /**
    * Mode 0 does nothing here because mediation native loads are reported through zza. The native
    * modes log a fill, tell the callback true and clear their loading flag. The banner mode
    * records the loaded AdView.
    */
   @Override
   public final void onAdLoaded() {
      switch (this.mode) {
         case 0: {
            break;
         }
         case 1: {
            Log.w("NativeAdRequestManager", " onAdLoaded() : Native ad Loaded successfully");
            AtomicBoolean adFlag = NativeAdFlags.adFlag;
            Log.i("NativeAdRequestManager", "Ad loaded successfully");
            String nativeAdId = StringUtils.trimToEmpty(AdConfig2.adSettings.nativeAdId);
            String trimmedId;
            if (nativeAdId.length() > 0) {
               trimmedId = nativeAdId;
            } else {
               trimmedId = null;
            }
            String finalId;
            if (trimmedId != null) {
               finalId = trimmedId;
            } else {
               finalId = "default_value";
            }
            AnalyticsEvents analytics = AdTracker.events;
            EventParam2 fbParamOne = new EventParam2("ad_id", finalId);
            String sourceName = "";
            AdEventTracker analyticsTracker = InterstitialState.analytics;
            if (analyticsTracker != null) {
               String name = analyticsTracker.getSourceName();
               if (name != null) {
                  sourceName = name;
               }
            }
            EventParam2 fbParamTwo = new EventParam2("Ad_Track_SName", sourceName);
            AdTracker.logEvent(
               "All_N_Filled",
               fbParamOne,
               fbParamTwo
            );
            ((Function1)this.callback).invoke(Boolean.TRUE);
            // Clears the loading flag only after the callback has returned.
            NativeAdFlags.loadingFlag.set(false);
            Log.i("ad_strategy", "onAdLoaded");
            break;
         }
         case 2: {
            // Set first so observers of NativeStateSetter see "AdLoaded" before the callback runs.
            NativeStateSetter.loadState = "AdLoaded";
            AtomicBoolean adFlag = NativeAdFlags.adFlag;
            Log.i("NativeAdRequestManager", "Ad loaded successfully for AppLang");
            String appLangAdId = StringUtils.trimToEmpty(AdConfig2.adSettings.appLangAdId);
            String trimmedId;
            if (appLangAdId.length() > 0) {
               trimmedId = appLangAdId;
            } else {
               trimmedId = null;
            }
            String finalId;
            if (trimmedId != null) {
               finalId = trimmedId;
            } else {
               finalId = "default_value";
            }
            AnalyticsEvents analytics = AdTracker.events;
            EventParam2 fbParamOne = new EventParam2("ad_id", finalId);
            boolean isAdShowing = InterstitialState.isShowingAd;
            String sourceName = "";
            AdEventTracker analyticsTracker = InterstitialState.analytics;
            if (analyticsTracker != null) {
               String name = analyticsTracker.getSourceName();
               if (name != null) {
                  sourceName = name;
               }
            }
            EventParam2 fbParamTwo = new EventParam2("Ad_Track_SName", sourceName);
            AdTracker.logEvent(
               "All_N_Filled",
               fbParamOne,
               fbParamTwo
            );
            ((Function1)this.callback).invoke(Boolean.TRUE);
            NativeAdFlags.loadingFlagAppLang.set(false);
            // The show-rate calculator is given both load and impression for mode 2, so the two
            // calls pair up per ad.
            AdHelper.getAdShowRateCalculator().onLoaded(AdFormat.NATIVE);
            Log.i("ad_strategy", "onAdLoaded");
            return;
         }
         default: {
            Log.i("NativeLoadManager", "onAdLoaded ");
            AdView adView = (AdView) this.target;
            // The most recently loaded banner replaces whatever AdViewHolder held before.
            AdViewHolder.view = adView;
            AnalyticsEvents analytics = AdTracker.events;
            AdSession adSession = AdConfig2.adSettings;
            String bannerAdId = adSession.bannerAdId;
            EventParam2 fbParamOne = new EventParam2("ad_id", bannerAdId);
            String sourceName = AdSdkHelper.currentAdName;
            if (sourceName == null) {
               sourceName = "dashBoard";
            }
            EventParam2 fbParamTwo = new EventParam2("Ad_Track_SName", sourceName);
            AdTracker.logEvent("All_RB_Filled", fbParamOne, fbParamTwo);
            LinkedHashMap bannerMap = BannerManager.banners;
            // keep at most three banners, dropping the oldest one
            if (bannerMap.size() >= 3) {
               // LinkedHashMap keeps keys in insertion order, so its first key is the earliest
               // banner still stored. At most one entry is removed per load, so a map already
               // holding three stays at three after the put. If the loaded AdView is already a
               // key, put only replaces its info, and the size drops to two.
               AdView firstAdView = (AdView) CollectionsKt.firstOrNull((Iterable) bannerMap.keySet());
               if (firstAdView != null) {
                  BannerAdInfo removed = (BannerAdInfo) bannerMap.remove(firstAdView);
               }
            }
            ResponseInfo responseInfo = adView.getResponseInfo();
            String adapterClass;
            // The adapter class name is null when the banner has no response info, and
            // BannerAdInfo stores it either way.
            if (responseInfo != null) {
               adapterClass = responseInfo.getMediationAdapterClassName();
            } else {
               adapterClass = null;
            }
            BannerAdInfo adInfo = new BannerAdInfo(adapterClass);
            bannerMap.put(adView, adInfo);
            // Attaches a paid-event listener to every banner load, so the same AdView gets a fresh
            // listener each time it reloads.
            PaidEventListener listener = new PaidEventListener(adView, 2);
            adView.setOnPaidEventListener(listener);
            // Cleared after a successful load so the following impression or failure can set it
            // again.
            BannerManager.isAdaptiveBannerAdShowed = false;
            Log.w(
               "NativeSecondPhase",
               "RB onAdLoaded: isAdaptiveBannerAdShowed => " + BannerManager.isAdaptiveBannerAdShowed
            );
            Log.i("BannerTesting", "All_RB_Loaded");
            System.out.println("Ad loaded successfully.");
            // For configured format ordinal 0, the impression tracker is registered after the
            // banner loads. Ordinals 1 and 2 skip that because their native impressions handle the
            // banner, and any other ordinal throws NoWhenBranchMatchedException.
            int formatId = adSession.adFormat.ordinal();
            switch (formatId) {
               case 1:
               case 2: {
                  break;
               }
               case 0: {
                  AtomicBoolean impressionFlag = ImpressionTracker.impressionFlag;
                  ImpressionTracker.register();
                  break;
               }
               default: {
                  throw new NoWhenBranchMatchedException();
               }
            }
            break;
         }
      }
   }
}
