/*
 * Holds process-wide state for one collapsible banner slot and starts its loading. loadBanner
 * fills the container with a shimmer placeholder, replaces the CollapsableBannerLifecycleObserver
 * for the given owner, and relaunches a job that runs CollapsibleBannerStarter while that owner is
 * resumed. The mutable fields are shared with the other functions in this package; for example,
 * AseImpressionCoroutine reads bannerStates and clears adView.
 */
package ads.collapsible

import ads.model.AdPosition
import nativeads.BannerAdInfo
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object CollapsibleBannerHelper {

    var adView: AdView? = null
    var previousAdView: AdView? = null

    var lifecycleObserver: CollapsableBannerLifecycleObserver? = null
    private var observedLifecycleOwner: LifecycleOwner? = null
    var loaded: Boolean = false

    val loadingFlow = MutableStateFlow(false)

    val dismissedFlow = MutableStateFlow(false)

    /**
     * Per-view banner data keyed by AdView; a view with no entry makes AseImpressionCoroutine skip
     * the impression log.
     */
    val bannerStates = mutableMapOf<AdView, BannerAdInfo>()
    var loadJob: Job? = null
    var secondaryLoadJob: Job? = null
    var visible = false

    fun showShimmer(parentContainer: FrameLayout, activity: Activity) {
        // Destroys and detaches the earlier ad view before the placeholder goes in, then forgets
        // it so it is handled at most once.
        previousAdView?.let {
            it.destroy()
            (it.parent as? ViewGroup)?.removeView(it)
            previousAdView = null
        }

        if (parentContainer.childCount > 0) {
            parentContainer.removeAllViews()
        }

        val shimmerView = LayoutInflater.from(activity).inflate(
            com.zones.games.R.layout.layout_promo_shimmer,
            parentContainer,
            false
        ) as ShimmerFrameLayout

        (shimmerView.parent as? ViewGroup)?.removeView(shimmerView)
        parentContainer.addView(shimmerView)
        shimmerView.b()
    }

    fun loadBanner(
        activity: Activity,
        parentContainer: FrameLayout,
        callingPlaceName: String,
        adPosition: AdPosition?,
        localLifecycleOwner: LifecycleOwner?
    ) {

        // Unlike showShimmer, this leaves previousAdView untouched and empties the container on
        // every call.
        parentContainer.removeAllViews()
        val shimmerView = LayoutInflater.from(activity).inflate(
            com.zones.games.R.layout.layout_promo_shimmer,
            parentContainer,
            false
        ) as ShimmerFrameLayout

        parentContainer.addView(shimmerView)
        shimmerView.b()
        lifecycleObserver?.let {
            observedLifecycleOwner?.lifecycle?.b(it)
        }

        lifecycleObserver =
            CollapsableBannerLifecycleObserver(activity, parentContainer, localLifecycleOwner)
        localLifecycleOwner?.lifecycle?.a(lifecycleObserver!!)
        // Remembered so the next loadBanner call can pass the old observer to this same owner's
        // lifecycle.
        observedLifecycleOwner = localLifecycleOwner

        // Cancelling first keeps an earlier starter loop from running alongside the new one; with
        // a null owner, loadJob becomes null.
        loadJob?.cancel()

        loadJob = localLifecycleOwner?.let { owner ->
            owner.lifecycleScope.launch {
                // The starter block runs each time the owner reaches RESUMED and is cancelled when
                // it drops below that state.
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    CollapsibleBannerStarter(
                        owner,
                        activity,
                        parentContainer,
                        callingPlaceName,
                        adPosition
                    )
                }
            }
        }
    }
}
