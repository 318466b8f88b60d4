/*
 * Waits for the interstitial-dismissed flag to become true, then loads the collapsible banner and
 * resets the flag to false, so the next call waits for another dismissal.
 */
package ads.collapsible

import ads.InterstitialState
import ads.model.AdPosition
import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.first

internal suspend fun CollapsibleBannerLoader(
    activity: Activity,
    bannerContainer: FrameLayout,
    placementName: String,
    adSize: AdPosition?,
    localLifecycleOwner: LifecycleOwner?
) {
    // Wait until the interstitial has been dismissed before loading the banner
    InterstitialState._adIntDismissedFlowBanner.first { it }

    Log.e("Coll1", "Lifecycle is now RESUMED. Loading collapsable banner...")
    // localLifecycleOwner may be null; loadBanner then registers no observer and starts no load
    // job.
    CollapsibleBannerHelper.loadBanner(activity, bannerContainer, placementName, adSize, localLifecycleOwner)

    InterstitialState._adIntDismissedFlowBanner.value = false
    Log.e("Coll1", "Resetting _adIntDismissedFlowBanner to false")
}
