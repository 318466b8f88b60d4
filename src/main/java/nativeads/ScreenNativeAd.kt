package nativeads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import adtypes.AdPosition

/**
 * The ad slot of the History, Dictionary and app-language screens and the drawer's dialogs: the members they call on
 * AdSdkHelper, NativeStateSetter, LoadErrorReporter and the collapsible banner helpers of another version (those
 * files, built on the ad SDK internals, stay out of the build, as for SplashNativeAd).
 * The ad SDK stand-ins load no ad content, so the container stays empty and the screen goes on.
 */
object ScreenNativeAd {
    var nativeLayoutType: String = "NO_ADD"
    var isNativInflateType: Boolean = false
    var adContainer: FrameLayout? = null
    var nativeModuleFunCalled: Boolean = false
    var internetObserveResponse: Boolean = false
    var adInstanceId: String = ""

    /** The ad layouts a screen's place can take; with no ad content every place takes NO_ADD. */
    enum class LayoutType { NO_ADD }

    fun getLayoutType(place: String, position: AdPosition): LayoutType = LayoutType.NO_ADD

    fun loadNativeAd(activity: Activity, container: FrameLayout, place: String, position: Any? = null, lifecycleOwner: LifecycleOwner? = null, layout: Int = 0) {
        Log.d("ScreenNativeAd", "loadNativeAd: $place")
        adContainer = container
    }

    fun releaseNativeAd() {
        nativeLayoutType = "NO_ADD"
    }

    fun release() = releaseNativeAd()

    /** The language-selection and Favourite screens' names for loadNativeAd and releaseNativeAd. */
    @JvmStatic
    fun showNativeAd(activity: Activity, container: FrameLayout, place: String, position: Any?, lifecycleOwner: LifecycleOwner?, layout: Int) =
        loadNativeAd(activity, container, place, position, lifecycleOwner, layout)

    @JvmStatic
    fun resetState() = releaseNativeAd()

    fun reset() {
        nativeModuleFunCalled = false
        internetObserveResponse = false
        adInstanceId = ""
    }

    fun show(activity: Activity, container: FrameLayout, position: AdPosition) = loadNativeAd(activity, container, "App_Lanuage", position, null, 0)

    fun loadBanner(activity: Activity, adContainer: FrameLayout, adUnitIdKey: String, position: AdPosition, lifecycleOwner: LifecycleOwner?) =
        loadNativeAd(activity, adContainer, adUnitIdKey, position, lifecycleOwner, 0)

    fun showCollapsibleBanner(activity: Activity, adContainer: FrameLayout, adUnitIdKey: String, lifecycleOwner: LifecycleOwner?) =
        loadNativeAd(activity, adContainer, adUnitIdKey, null, lifecycleOwner, 0)

    /** No ad is shown, so what follows the ad runs at once. */
    fun showAd(activity: Activity, onAdDone: () -> Unit) = onAdDone()

    /** INVISIBLE, not GONE, so the slot keeps its space while a dialog is up. */
    fun hideAdViews() {
        adContainer?.visibility = View.INVISIBLE
    }

    fun showAdViews() {
        adContainer?.visibility = View.VISIBLE
    }
}
