/*
 * Shows a native ad into the container held by AdContainers.nativeContainer, using
 * AdContainers.nativeAdTag or an empty tag, then clears AdsManager.pendingOpenAdA.
 */
package veltelix.app.ads

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class RefreshBannerLayoutCoroutine(private val currentActivity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws if nativeContainer is null; a collected container only skips the show step.
        val fr = AdContainers.nativeContainer!!.get()
        if (fr != null) {
            val networkName = AdContainers.nativeAdTag ?: ""
            AdsManager.showNativeAdInto(currentActivity, fr, networkName)
        }
        // Runs even when the container was collected, so the pending flag never stays set.
        AdsManager.pendingOpenAdA = false
    }
}
