package nativeads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

/**
 * The splash screen's native ad slot: the state SplashFragment reads and writes around it
 * (AdSdkHelper / NativeStateSetter / LoadErrorReporter of the ad SDK build stay out of the build).
 * The ad SDK stand-ins load no ad content, so the container stays empty and the splash flow goes on.
 */
object SplashNativeAd {
    var language: String = ""
    var layoutType: String = "NO_ADD"
    var adInstanceId: Int = 0

    fun loadNativeAd(activity: Activity, container: FrameLayout, place: String, lifecycleOwner: LifecycleOwner? = null) {
        adInstanceId++
        Log.d("SplashNativeAd", "loadNativeAd: $place")
    }

    /** Preloads the native ad of the next screen; [onDone] gets whether an ad was loaded. */
    fun report(activity: Activity, onDone: (Boolean) -> Unit) {
        onDone(false)
    }

    fun destroy() {
        layoutType = "NO_ADD"
    }
}
