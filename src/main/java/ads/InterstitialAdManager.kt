package ads

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads and shows one interstitial per request. The callback always runs: with true after the ad
 * was shown and closed, with false when no ad was shown.
 */
object InterstitialAdManager {
    var adUnitId = ""
    val isShowing = MutableStateFlow(false)
    val interstitialDismissed = MutableLiveData<Boolean>()
    val billing get() = AdsManager.adsConfig

    fun showInterstitialAd(
        activity: Activity,
        eventName: String,
        useCapping: Boolean = false,
        showInterstitial: Boolean = true,
        showLoading: Boolean = true,
        onAdClosed: (Boolean) -> Unit,
    ) {
        if (billing.isPremium || !showInterstitial || isShowing.value) {
            onAdClosed(false)
            return
        }
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        isShowing.value = false
                        AdsManager.isAdVisible.value = false
                        interstitialDismissed.value = true
                        onAdClosed(true)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        isShowing.value = false
                        onAdClosed(false)
                    }
                })
                isShowing.value = true
                AdsManager.isAdVisible.value = true
                ad.show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("InterstitialAdManager", "$eventName: not loaded ($loadAdError)")
                onAdClosed(false)
            }
        })
    }

    fun showInterstitial(
        activity: Activity,
        eventName: String,
        isFromNative: Boolean = false,
        shouldContinue: Boolean = true,
        destinationAction: () -> Unit,
    ) {
        showInterstitialAd(activity, eventName, isFromNative, shouldContinue) { destinationAction() }
    }
}
