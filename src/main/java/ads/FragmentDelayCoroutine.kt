/*
 * Suspends for 1.5 seconds, then shows the interstitial for the fragment activity on the main
 * dispatcher.
 */
package ads

import kotlinx.coroutines.withContext

suspend fun fragmentDelayCoroutine(fragmentActivity: androidx.fragment.app.L_2) {
    kotlinx.coroutines.delay(1500L)
    withContext(kotlinx.coroutines.Dispatchers.Main) {
        showInterstitialFragmentCoroutine(fragmentActivity)
    }
}
