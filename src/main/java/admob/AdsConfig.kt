package admob

import adsdk.AdsReadyTracker
import helpers.AdMobHelper

/**
 * Process-wide ad singletons; PhotoTranslation.onCreate assigns both after AdSdkInitializer has run.
 */
object AdsConfig {
    var adMobInstance: AdMobHelper? = null
    var adsNowReady: AdsReadyTracker? = null
}
