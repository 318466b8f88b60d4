/*
 * Suspends until AdStates.adLoadedFlow holds true, then runs resumedBannerLoader for the given
 * container and banner id.
 */
package ads2

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.AdStates
import kotlinx.coroutines.flow.first

suspend fun bannerLoadCoroutine(activity: Activity, bannerContainer: FrameLayout, lifecycleOwner: LifecycleOwner, bannerId: String) {
    // Wait for adLoadedFlow to become true, then load the banner
    AdStates.adLoadedFlow.first {
        if (it == true) {
            resumedBannerLoader(activity, bannerContainer, lifecycleOwner, bannerId)
            // Returning true ends first(), so the loader runs once, on the first true value; false
            // values are skipped.
            true
        } else {
            false
        }
    }
}
