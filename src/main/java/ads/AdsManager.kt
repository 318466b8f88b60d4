package ads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.facebook.internal.c_2
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import consent.ConsentManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * App-wide ad state that MainActivity sets up in onCreate (non-premium only) and observes over the
 * process lifecycle.
 */
object AdsManager : LifecycleEventObserver {

    class AdsConfig {
        // Read from the stored purchase flag; MainActivity.restartAfterPurchase writes it back here.
        var isPremium: Boolean = SharedPreference.getBoolean("INAPP_Purchase", false)
        var screenHeightDp: Int = 0
        // the name fragments/Home.kt reads premium under
        val adsRemoved get() = isPremium
    }

    object AdReloader {
        fun reload() {
            Log.d("AdsManager", "reload: interstitial requested again on next show")
        }
    }

    val adsConfig = AdsConfig()
    var adActivityName: String? = null
    var consentManager: ConsentManager? = null
    var nativeAdLoader: c_2? = null
    val isAdVisible = MutableStateFlow(false)
    val adReloader = AdReloader

    /**
     * Shows the interstitial for eventName when one loads; onAdClosed runs once the ad is closed or
     * when no ad is shown (premium, or no ad loaded).
     */
    fun showInterstitialAd(
        activity: Activity,
        eventName: String,
        useCapping: Boolean,
        showInterstitial: Boolean = true,
        onAdClosed: () -> Unit,
    ) {
        if (adsConfig.isPremium) {
            onAdClosed()
            return
        }
        InterstitialAdManager.showInterstitialAd(activity, eventName, useCapping, showInterstitial) { onAdClosed() }
    }

    // The names fragments/Home.kt (an older home) calls the ad layer under. No ad content loads, so
    // each callback hears false (no ad shown) once the built ad layer is done.
    var firstLoad = true
    val adConfig get() = adsConfig

    fun showNativeAdInto(activity: Activity, container: FrameLayout, place: String) =
        nativeads.ScreenNativeAd.loadNativeAd(activity, container, place)

    fun showSplashAd(activity: Activity, callback: (Boolean) -> Unit) =
        showInterstitialAd(activity, "Splash", false) { callback(false) }

    fun showInterstitialWithCapping(activity: Activity, callback: (Boolean) -> Unit) =
        showInterstitialAd(activity, "Home", true) { callback(false) }

    fun disableAppOpenAd(place: String) {
        Log.i("AdsManager", "disableAppOpenAd: $place")
        session.AppSession.canShowAppOpenAd = false
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Log.d("AdsManager", "onStateChanged: $event in $adActivityName")
    }
}
