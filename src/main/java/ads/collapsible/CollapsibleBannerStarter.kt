/*
 * Runs inside loadBanner's resumed-only block. It handles each collapsible-retry event with
 * RetryCollapsableBannerAction, and only after that collection returns does it launch a child
 * coroutine that watches for inflate failures.
 */
package ads.collapsible

import ads.events.AdEvents
import ads.model.AdPosition
import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.CollapsibleBannerStarter(
    localLifecycleOwner: LifecycleOwner,
    activity: Activity,
    bannerContainer: FrameLayout,
    placementName: String,
    adSize: AdPosition?
) {
    // The action is cast to a suspending function of Unit and invoked with each emitted value.
    AdEvents.collapsibleRetryFlow.collectLatest {
        (RetryCollapsableBannerAction(null, activity, bannerContainer, localLifecycleOwner, placementName, adSize) as suspend (Unit) -> Unit)(it)
    }
    launch {
        CollapsibleBannerLaunch(activity,bannerContainer,localLifecycleOwner,placementName,adSize)
    }
}
