/*
 * Counts a collapsible banner as shown, then, if the view has stored banner state, marks it shown
 * and logs a revenue impression one second later; the helper's adView is cleared on both paths.
 */
package ads.collapsible

import ads.AdHelper
import ads.analytics.AdFormat
import ads.sdk.AdSdkHelper
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.delay
import tracking.EventLogger

internal suspend fun AseImpressionCoroutine(adView: AdView, placementName: String) {
    val adTag = placementName
    AdHelper.getAdShowRateCalculator().onAdShown(AdFormat.COLLAPSABLE_BANNER)

    val info = CollapsibleBannerHelper.bannerStates[adView]
    if (info == null) {
        CollapsibleBannerHelper.adView = null
        return
    }

    info.isShown = true
    delay(1000)

    // Missing price falls back to 0.0, and missing network or currency to empty strings.
    EventLogger.logAdImpression("ASE_CB_Imp_$adTag", info.price ?: 0.0, AdSdkHelper.networkName ?: "", info.currency ?: "", info.precisionType.toString())

    CollapsibleBannerHelper.adView = null
}
