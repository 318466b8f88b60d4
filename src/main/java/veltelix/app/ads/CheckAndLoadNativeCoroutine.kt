/*
 * When enabled and an activity is current, checks each of five AdCache slots (interstitial, app
 * open, rewarded, native loader, splash) and starts a load through AdCache.adLoader only for slots
 * that are still null, passing the matching load callback.
 */
package veltelix.app.ads

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class CheckAndLoadNativeCoroutine(private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A disabled instance returns before logging or loading anything.
        if (!enabled) return
        Log.d("AdmobManagerNative", "CheckAndLoadNative: CurrentActivity = ${AdsManager.currentActivity} ")
        // With no current activity nothing is loaded; the null checks keep filled slots from being
        // reloaded.
        AdsManager.currentActivity?.let { activity ->
            if (AdCache.interstitial == null) {
                AdCache.adLoader.loadInterstitial(activity, InterstitialLoadCallback)
            }
            if (AdCache.appOpen == null) {
                AdCache.adLoader.loadAppOpen(activity, AppOpenLoadCallback)
            }
            if (AdCache.rewarded == null) {
                AdCache.adLoader.loadRewarded(activity, RewardedLoadCallback)
            }
            if (AdCache.nativeAdLoader == null) {
                AdCache.adLoader.loadNativeAd(activity, NativeAdLoaderCallback)
            }

            if (AdCache.splashAd == null) {
                AdCache.adLoader.loadSplashAd(activity, SplashLoadCallback)
            }
        }
    }
}
