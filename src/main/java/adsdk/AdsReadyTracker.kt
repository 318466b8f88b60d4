package adsdk

import android.content.Context

/**
 * Marks that the ad SDK start was requested for this process; stored in AdsConfig.adsNowReady.
 */
class AdsReadyTracker(val context: Context)
