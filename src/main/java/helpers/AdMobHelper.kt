package helpers

import android.content.Context

/**
 * Holds the application context the ad code loads with; stored in AdsConfig.adMobInstance.
 */
class AdMobHelper(val context: Context)
