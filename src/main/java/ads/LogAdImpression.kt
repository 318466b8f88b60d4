/*
 * Marks the current interstitial's entry as shown, waits one second, then sends an impression
 * event. Null values become 0.0 or empty strings, and with no entry it returns silently.
 */
package ads

import revenue.AdEventSender
import sdk.AdSdkHelper

suspend fun logAdImpression(adId: String) {
    val adInfo = InterstitialState.loadedAds[InterstitialState.interstitialAd] ?: return
    adInfo.isShown = true
    kotlinx.coroutines.delay(1000L)
    AdEventSender.send(
        eventName = "ASE_Int_Imp_$adId",
        revenue = adInfo.revenue ?: 0.0,
        sdkId = AdSdkHelper.sdkId ?: "",
        networkName = adInfo.network ?: "",
        priority = adInfo.priority.toString()
    )
}
