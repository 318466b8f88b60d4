/*
 * Holds the process-wide interstitial state shared by the load callback, the full-screen callback
 * and the show coroutines: the current ad, the adapter recorded for each loaded ad, guard flags
 * and observable flows. Every flow starts at false in the static initializer.
 */
package ads;

import kotlinx.coroutines.Job;

import android.app.AlertDialog;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.shared.ConsentHelper;

import returncheck.analytics.AdEventTracker;

import storage.DataStore;

import locks.KeyedLockMap;

public abstract class InterstitialState {
   public static final KeyedLockMap adRequestLocks = new KeyedLockMap();
   public static final AtomicBoolean isLoading = new AtomicBoolean(false);
   public static final DataStore dataStore;
   /**
    * Null until the first successful load, then overwritten on each later load.
    */
   public static InterstitialAd interstitialAd;
   public static final MutableStateFlow adLoadingFlow;
   public static final MutableStateFlow adShownFlow;
   public static final MutableStateFlow adFailedFlow;
   public static final MutableStateFlow adDismissFlow;
   public static final MutableStateFlow adVisibleFlow;
   public static final AtomicBoolean isRequesting;
   /**
    * Set true on an impression from a non-matching adapter under callbackType 0, and false on the
    * matching adapter or on type 0 dismiss.
    */
   public static boolean isShowingAd;
   public static AlertDialog loadingDialog;
   public static Job dialogHelper;
   public static ConsentHelper consentHelper;
   /**
    * True after the first click of an impression; onAdImpression resets it.
    */
   public static boolean clickHandled;
   /**
    * Maps each loaded InterstitialAd to its AdapterInfo in insertion order, kept to at most three
    * entries by the load callback.
    */
   public static final LinkedHashMap loadedAds;
   public static AdEventTracker analytics;
   public static final AdShowRateCalculator adShowRateCalculator = new AdShowRateCalculator();

   static {
      dataStore = new DataStore();
      new LinkedHashMap<>();
      Boolean initial = false;
      // All flows begin with the same Boolean false value.
      adLoadingFlow = StateFlowKt.MutableStateFlow(initial);
      adShownFlow = StateFlowKt.MutableStateFlow(initial);
      new LinkedHashMap<>();
      adFailedFlow = StateFlowKt.MutableStateFlow(initial);
      adDismissFlow = StateFlowKt.MutableStateFlow(initial);
      StateFlowKt.MutableStateFlow(initial);
      MutableStateFlow visibleFlow = StateFlowKt.MutableStateFlow(initial);
      adVisibleFlow = visibleFlow;
      isRequesting = new AtomicBoolean(false);
      loadedAds = new LinkedHashMap();
   }
}
