/*
 * Waits half a second after an inflate failure, then reloads the banner only if the owner is still
 * at least RESUMED, so a screen paused or destroyed meanwhile gets no reload.
 */
package ads.collapsible

import ads.model.AdPosition
import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay

internal suspend fun CollapsibleBannerRetry(
    localLifecycleOwner: LifecycleOwner,
    activity: Activity,
    bannerContainer: FrameLayout,
    placementName: String,
    adSize: AdPosition?
) {
    Log.e("CollapsableBannerHelper", "Ad failed to inflate, retrying...")
    delay(500)
    if (localLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        CollapsibleBannerHelper.loadBanner(activity, bannerContainer, placementName, adSize, localLifecycleOwner)
    }
}
