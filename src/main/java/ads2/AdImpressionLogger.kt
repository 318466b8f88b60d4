/*
 * Records a collapsible-banner impression with AdTracker, then looks up this AdView in
 * CollapsibleBannerManager's cache. When an entry is found, it marks the entry as logged, waits
 * one second and sends a revenue event named after the placement. The shared collapsibleAdView is
 * cleared on both paths.
 */
package ads2

import com.google.android.gms.ads.AdView
import ads.InterstitialState
import ads.AdTracker
import analytics.AdRevenueLogger
import adcore.AdSdkHelper
import adtypes.AdFormat
import kotlinx.coroutines.delay

suspend fun AdView.adImpressionLogger(placementName: String) {

     val isInAd = InterstitialState.isShowingAd
     AdTracker.getInstance().recordImpression(AdFormat.COLLAPSABLE_BANNER)

     val bannerInfo = CollapsibleBannerManager.bannerCache.get(this)
     if (bannerInfo == null) {
          // No banner found, nothing to do
          CollapsibleBannerManager.collapsibleAdView = null
          return
     }
     bannerInfo.impressionLogged = true


     // Fire impression event
     delay(1000)
     val banVal = "ASE_Ban_Imp_$placementName"
     AdRevenueLogger.logRevenue(
          banVal,
          bannerInfo.revenue ?: 0.0,
          AdSdkHelper.adNetwork ?: "",
          bannerInfo.adUnit ?: "",bannerInfo.precision.toString()


     )
     CollapsibleBannerManager.collapsibleAdView = null
}
