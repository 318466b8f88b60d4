/*
 * Suspends for 1.5 seconds, then shows the interstitial for the activity on the main dispatcher.
 */
package ads

import android.app.Activity
import kotlinx.coroutines.withContext

suspend fun activityDelayCoroutine(activity: Activity) {
    kotlinx.coroutines.delay(1500L)
    withContext(kotlinx.coroutines.Dispatchers.Main) {
        showInterstitialCoroutine(activity)
    }
}
