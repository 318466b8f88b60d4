package ads

import kotlinx.coroutines.flow.MutableStateFlow
import returncheck.analytics.AdEventTracker

/**
 * Whether a full-screen ad is showing or loading, and the ad capping store ("ReturnCheckPrefs",
 * read for "capping_first_open"), which is the one the interstitial state holds.
 */
object AdStateHolder {
    val adShowingState = MutableStateFlow(false)
    val adLoadingState = MutableStateFlow(false)
    val cappingConfig: AdEventTracker? get() = InterstitialState.analytics
}
