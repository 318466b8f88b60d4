/*
 * Waits for AdStates.adShowFlow to become true, then starts the load wait in a child coroutine of
 * the receiver scope, so this function returns without waiting for the load.
 */
package ads2

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.AdStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun CoroutineScope.bannerShowCoroutine(
    activity: Activity,
    bannerContainer: FrameLayout,
    lifecycleOwner: LifecycleOwner,
    bannerId: String
) {     AdStates.adShowFlow.first { it == true }

        launch {

            bannerLoadCoroutine(activity, bannerContainer, lifecycleOwner, bannerId)

        }


}
