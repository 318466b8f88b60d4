package nativeads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

/**
 * The native ad slot of the History and Dictionary screens: the members they call on AdSdkHelper
 * (AdSdkHelper itself, built on the ad SDK internals, stays out of the build, as for SplashNativeAd).
 * The ad SDK stand-ins load no ad content, so the container stays empty and the screen goes on.
 */
object ScreenNativeAd {
    var nativeLayoutType: String = "NO_ADD"
    var isNativInflateType: Boolean = false

    fun loadNativeAd(activity: Activity, container: FrameLayout, place: String, position: Any?, lifecycleOwner: LifecycleOwner?, layout: Int) {
        Log.d("ScreenNativeAd", "loadNativeAd: $place")
    }

    fun releaseNativeAd() {
        nativeLayoutType = "NO_ADD"
    }

    fun release() = releaseNativeAd()
}
