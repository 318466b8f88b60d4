/*
 * Runs resumedBannerLoader each time the lifecycle reaches RESUMED. repeatOnLifecycle cancels the
 * block when the state drops below RESUMED and keeps this call suspended until the lifecycle is
 * destroyed.
 */
package ads2

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun collapsibleBannerResumeCoroutine(activity: Activity, bannerContainer:        FrameLayout,
                                                   lifecycleOwner: LifecycleOwner, bannerId: String) {
     lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
          resumedBannerLoader(activity, bannerContainer, lifecycleOwner, bannerId)

     }


}
