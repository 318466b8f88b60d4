/*
 * Runs after a native ad loads: takes the oldest waiting container off
 * AdsManager.pendingContainers and, unless its view tag is "no", asks AdsManager to show a native
 * ad into it for the current activity with the stored ad tag.
 */
package veltelix.app.ads

import android.util.Log

object NativeLoadedCallback : (p9.b_2) -> Unit {
    override fun invoke(nativeAd: p9.b_2) {
        try {
            Log.d("AdmobManagerNative", "nativeLoaded ")
            if (!AdsManager.pendingContainers.isEmpty()) {
                // Only one waiting container is served per load, so each further load serves the
                // next one in the queue.
                val x = AdsManager.pendingContainers.poll()
                if (x != null) {
                    val fr1 = x.container
                    if (fr1 != null) {
                        val tag = fr1.tag as? String
                        // A non-String tag or no tag counts as not "no", so the ad is still shown.
                        if (tag != "no") {
                            AdsManager.currentActivity?.let { activity ->
                                AdsManager.showNativeAdInto(activity, fr1, x.adTag)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is printed and swallowed, so the loader's caller never sees it.
            e.printStackTrace()
        }
    }
}
