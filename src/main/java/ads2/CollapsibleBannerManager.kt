/*
 * Holds singleton state for a collapsible banner: the container it fills, the current AdView, a
 * per-AdView info cache and readiness flags. showCollapsibleBanner ties the container to a
 * lifecycle, replaces its content with a running shimmer placeholder and starts one loading
 * coroutine in that lifecycle's scope, cancelling any earlier one. resetCollapsibleBanner destroys
 * the current AdView and puts a fresh shimmer back into the stored container.
 */
package ads2

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdView
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import ads.AdConfig2
import nativeads.BannerAdInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object CollapsibleBannerManager {
    private var currentAdView: AdView? = null
    var collapsibleAdView: AdView? = null

    /**
     * Keyed by AdView instance; adImpressionLogger reads the entry for the shown view here and
     * marks it as logged.
     */
    val bannerCache = mutableMapOf<AdView, BannerAdInfo>()
    var isBannerReady: Boolean = false           // Flag to track readiness
    var isBannerLoaded = false
    val adLoadedFlow = MutableStateFlow(false)

    val adDismissedFlow = MutableStateFlow(false)



    private var container: FrameLayout? = null


    /**
     * Only one show coroutine is tracked, so a later show call can cancel the one before it.
     */
    var showJob: Job? = null

    fun showCollapsibleBanner(
        activity: Activity,
        parentContainer: FrameLayout,   // container where banner will be added
        callingPlaceName: String,       // banner placement ID
        lifecycleOwner: LifecycleOwner
    ) {
        // When ads are disabled, nothing changes: the container keeps its current content and no
        // coroutine starts.
        if (AdConfig2.instance.adsDisabled) return
            this@CollapsibleBannerManager.container = parentContainer
            lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        // The identity check stops an older lifecycle from clearing a container
                        // that a later show call has since stored.
                        if (this@CollapsibleBannerManager.container === parentContainer) {
                            this@CollapsibleBannerManager.container = null
                        }
                    }
                }
            })

            // Clears any earlier banner or shimmer before the placeholder goes in.
            parentContainer.removeAllViews()

            // Add shimmer loading view
            val loadingView =
                LayoutInflater.from(activity).inflate(R.layout.shimmer_collapsable_banner, parentContainer, false) as ShimmerFrameLayout
            parentContainer.addView(loadingView)
            loadingView.startShimmer()

            Log.e("Coll1","LifecycleOwner in showCollapsableBanner: ${lifecycleOwner::class.java.simpleName}")
            // Cancelling first means two quick calls leave only the newest coroutine loading into
            // the container.
            showJob?.cancel()

            // Launch coroutine to handle banner logic
            showJob = lifecycleOwner.lifecycleScope.launch {
                   showCollapsableBanner(activity, parentContainer, lifecycleOwner, callingPlaceName)
            }


        }


    fun resetCollapsibleBanner(activity: Activity) {
       // Destroy old AdView
       currentAdView?.apply {
           destroy()
           (parent as? ViewGroup)?.removeView(this)
           currentAdView = null
       }

       // Does nothing when no container is stored, for example after its lifecycle was destroyed.
       container?.apply {
           // Only remove all views if there are actually views to remove
           if (childCount > 0) {
               removeAllViews()
           }

           // Recreate shimmer view
           val shimmer = LayoutInflater.from(activity)
               .inflate(R.layout.shimmer_collapsable_banner, this@CollapsibleBannerManager.container, false) as ShimmerFrameLayout

           (shimmer.parent as? ViewGroup)?.removeView(shimmer)
           addView(shimmer)
           shimmer.startShimmer()
       }

   }

}
