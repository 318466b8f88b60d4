package ads;

import coroutines.AdHelper;

import android.app.AlertDialog;

import flow.FlowFactory;
import flow.MutableStateFlow;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.shared.ConsentHelper;

import tracking.AdEventTracker;

import storage.DataStore;

import locks.KeyedLockMap;

public abstract class InterstitialState {
   public static final KeyedLockMap adRequestLocks = new KeyedLockMap();
   public static final AtomicBoolean isLoading = new AtomicBoolean(false);
   public static final DataStore dataStore;
   public static InterstitialAd interstitialAd;
   public static final MutableStateFlow adLoadingFlow;
   public static final MutableStateFlow adShownFlow;
   public static final MutableStateFlow adFailedFlow;
   public static final MutableStateFlow adDismissFlow;
   public static final MutableStateFlow adVisibleFlow;
   public static final AtomicBoolean isRequesting;
   public static boolean isShowingAd;
   public static AlertDialog loadingDialog;
   public static AdHelper dialogHelper;
   public static ConsentHelper consentHelper;
   public static boolean clickHandled;
   public static final LinkedHashMap loadedAds;
   public static AdEventTracker analytics;

   static {
      dataStore = new DataStore();
      new LinkedHashMap<>();
      Boolean initial = false;
      adLoadingFlow = FlowFactory.create(initial);
      adShownFlow = FlowFactory.create(initial);
      new LinkedHashMap<>();
      adFailedFlow = FlowFactory.create(initial);
      adDismissFlow = FlowFactory.create(initial);
      FlowFactory.create(initial);
      MutableStateFlow visibleFlow = FlowFactory.create(initial);
      adVisibleFlow = visibleFlow;
      isRequesting = new AtomicBoolean(false);
      loadedAds = new LinkedHashMap();
   }
}
