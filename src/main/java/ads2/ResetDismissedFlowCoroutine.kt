/*
 * Waits for an interstitial dismissal signal, starts the resume-bound banner loader in the
 * lifecycle's scope, then sets the dismissal flag back to false.
 */
package ads2

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ads.InterstitialState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun resetDismissedFlowCoroutine(activity: Activity, bannerContainer: FrameLayout,
                                              lifecycleOwner: LifecycleOwner, bannerId: String) {
     InterstitialState.adDismissFlow.first { it == true } // suspends until true
     lifecycleOwner.lifecycleScope.launch {
         collapsibleBannerResumeCoroutine(activity, bannerContainer, lifecycleOwner, bannerId)
     }

     // Resetting the flag makes a later call wait for a new dismissal instead of returning at once
     // on the old true value.
     InterstitialState.adDismissFlow.value = false
     Log.e("Coll1", "Resetting _adIntDismissedFlowBanner to false")
}
