/*
 * Fills the banner container held in AdContainers with a banner view for the given activity, or
 * hides the container when the loader says the banner should be hidden. The banner's listener gets
 * the container, view and activity, and the load goes through AdCache.adManager under the Banner
 * placement.
 */
package veltelix.app.ads

import android.app.Activity
import android.view.View
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import placement.AdPlacement

class LoadBannerAdCoroutine(private val currentActivity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the weak reference is empty or was collected, the whole body is skipped and
        // pendingOpenAdB keeps its value.
        val fr = AdContainers.bannerContainer?.get()
        if (fr != null) {
            AdContainers.bannerContainer = WeakReference(fr)
            if (AdsManager.isAdsEnabled()) {
                // The container is hidden only while ads are enabled; with ads disabled it is left
                // untouched.
                if (AdCache.adLoader.shouldHideBanner(currentActivity)) {
                    fr.visibility = View.GONE
                } else {
                    val adView = c9.g_2(currentActivity)
                    adView.setAdUnitId(AdsManager.adConfig.adUnitId)
                    adView.setAdSize(c9.f_2.h)
                    adView.setAdListener(
                        BannerAdListener(
                            fr,
                            adView,
                            currentActivity,
                        )
                    )
                    AdCache.adManager.loadAd(
                        adView,
                        AdPlacement.Banner,
                        "BannerAd1",
                    )
                    // Counts load requests made here, not banners that actually loaded.
                    AdCache.bannerCount++
                }
            }
            // Cleared whenever a container was found, whether or not a banner was requested.
            AdsManager.pendingOpenAdB = false
        }
    }
}
