/*
 * Waits three seconds, then logs All_Int_Request with the ad ID and the screen name as read after
 * the wait.
 */
package ads

import tracking.AdTracker

suspend fun trackAdRequest(adId: String) {
    kotlinx.coroutines.delay(3000L)
    AdTracker.logEvent(
        eventName = "All_Int_Request",
        Pair("ad_id", adId),
        Pair("Ad_Track_SName", InterstitialState.analytics?.screenName() ?: "")
    )
}
