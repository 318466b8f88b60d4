/*
 * Holds the shared flow objects and static state for the App_Lanuage native ad and starts the
 * coroutines that deliver it. showAppLangNativeAd returns early for purchased users and otherwise
 * splits on the ads-enabled state. In one case it records the container, re-emits any ad held in
 * com.facebook.appevents.n_2.a through renderNativeAd, and starts NativeAdInstanceCollector. In
 * the other it starts PrimaryAdFlowCollector, which the log describes as observing for dismissal.
 * Each start first cancels the earlier job of the same kind, and each coroutine runs on a new
 * IO-dispatcher scope.
 */
package nativeads;

import kotlinx.coroutines.Job;
import admodel.AdPosition;
import ads.AdConfig2;
import android.util.Log;
import android.widget.FrameLayout;
import androidx.fragment.app.L_2;
import bc.K_2;
import bc.V;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class NativeStateSetter {

    public static final bc.J_2 collectorScope;

    public static final bc.E_2 adFlowState;

    public static final V flowDispatcher;

    public static final bc.F_2 sharedFlow;
    public static Job loadJob;

    public static Job repositoryJob;

    /**
     * Written by AdFlowCollector2 as Missed or Fetched followed by an underscore and
     * shouldRefresh.
     */
    public static String lastStatus;

    public static boolean shouldRefresh;

    public static String loadingStateKey;

    public static FrameLayout lastAdContainer;

    static {
        bc.J_2 mutableSharedFlow = K_2.a(1, 0, null, 6);
        collectorScope = mutableSharedFlow;
        adFlowState = new bc.E_2(mutableSharedFlow);
        V mutableStateFlow = K_2.b(null);
        flowDispatcher = mutableStateFlow;
        sharedFlow = new bc.F_2(mutableStateFlow);
        loadingStateKey = "isLoading";
    }

    public NativeStateSetter() {
    }

    public static final void showAppLangNativeAd(L_2 activity, FrameLayout frameLayout, AdPosition adPosition) {
        if (AdConfig2.adSettings.isPurchased) {
            Log.d("AdFlowLog", "In-app purchase is active. Skipping native ad for App_Lanuage");
            return;
        }
        Log.v("AdFlowLog", "Started showing native ad for: App_Lanuage");
        if (!Mb.l.a(AdConfig2.adsEnabledState.d(), Boolean.FALSE)) {

            lastAdContainer = frameLayout;
            // Only repositoryJob is cancelled on this branch; a running loadJob is left alone.
            Job adHelper = repositoryJob;
            if (adHelper != null) {
                adHelper.cancel(null);
            }
            NativeAd nativeAd = com.facebook.appevents.n_2.a;
            if (nativeAd != null) {
                Log.d("AdFlowLog", "Native ad found in repository for AppLang: " + nativeAd);
                renderNativeAd(nativeAd);
            } else {
                Log.d("AdFlowLog", "No native ad found for AppLang in repository.");
            }
            repositoryJob = BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new NativeAdInstanceCollector(activity, frameLayout, adPosition, null), 3, null);
            return;
        }
        Log.d("AdFlowLog", "Interstitial not dismissed yet. Observing for dismissal.");

        // Only loadJob is cancelled here; repositoryJob and lastAdContainer keep their values.
        Job adHelper2 = loadJob;
        if (adHelper2 != null) {
            adHelper2.cancel(null);
        }
        loadJob = BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new PrimaryAdFlowCollector(activity, frameLayout, adPosition, null), 3, null);
    }

    /**
     * The NativeAdEmitter coroutine's Job is not stored, so unlike loadJob and repositoryJob it
     * cannot be cancelled by a later call.
     */
    public static final void renderNativeAd(NativeAd nativeAd) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new NativeAdEmitter(nativeAd, null), 3, null);
    }
}
