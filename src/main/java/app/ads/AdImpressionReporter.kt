/*
 * Reports an impression for the current app open ad: it tracks Ad_Impression, marks the ad's info
 * as impressed, waits two seconds, logs revenue, then clears appOpenAd.
 */
package app.ads

import ob.AnalyticsHolder
import Ub.AdRevenueReporter
import ads.AdHelper
import ads.InterstitialState
import kotlinx.coroutines.delay

@Suppress("UseDataClass", "AvoidLog", "MaxLineLength", "ReturnCount")
internal suspend fun reportAdImpression() {
    val adInfo = screenNames[appOpenAd]
    // If the ad has no info, the reference is cleared and nothing is reported.
    if (adInfo == null) {
        appOpenAd = null
        return
    }
    val isShowingAds = InterstitialState.isShowingAd
    AdHelper.trackEvents("Ad_Impression")
    adInfo.impressed = true

    delay(2000L)
    val reporter = AnalyticsHolder.reporter
    // A null value is logged as 0.0.
    AdRevenueReporter.logRevenue(
        "ASE_AO_Imp_$cappingPrefix" + screenName(InterstitialState.analytics?.screenName().orEmpty()),
        adInfo.value ?: 0.0,
        InterstitialState.analytics?.screenName().orEmpty(),
        adInfo.currency.orEmpty(),
        adInfo.precisionType.toString(),
    )
    appOpenAd = null
}
