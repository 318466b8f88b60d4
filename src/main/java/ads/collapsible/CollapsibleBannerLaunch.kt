/*
 * Reloads the banner for each inflate-failure event from AdEvents; with collectLatest, a newer
 * event cancels a retry still waiting in its delay and starts a fresh one.
 */
package ads.collapsible

import ads.events.AdEvents
import ads.model.AdPosition
import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CollapsibleBannerLaunch(
    activity: Activity,
    bannerContainer: FrameLayout,
    localLifecycleOwner: LifecycleOwner,
    placementName: String,
    adSize: AdPosition?
) {
    AdEvents.inflateFailedFlow.collectLatest {
        CollapsibleBannerRetry(localLifecycleOwner, activity, bannerContainer, placementName, adSize)
    }
}
