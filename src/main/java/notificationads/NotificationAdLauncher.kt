package notificationads

import ads.InterstitialAdManager
import android.app.Activity

/**
 * Ad shown when MainActivity is opened from a notification or from the launcher; onDone runs
 * after it closes or when none is shown.
 */
object NotificationAdLauncher {
    fun showForNotification(activity: Activity, onDone: () -> Unit) {
        InterstitialAdManager.showInterstitialAd(activity, "Notification") { onDone() }
    }

    fun showForLaunch(activity: Activity, onDone: () -> Unit) {
        InterstitialAdManager.showInterstitialAd(activity, "Launch") { onDone() }
    }
}
