/*
 * Waits half a second, logs a debug line, then shows the held app open ad on the given activity if
 * one exists.
 */
package app.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.delay

internal object AppOpenAdShower {
    /** Displays the loaded app open ad when available. */
    suspend fun show(activity: Activity) {
        delay(500)
        Log.d(
            "app_open_logs",
            "inflateAppOpenAd: sdfadsfsaafsdgsadgadsafgsdgsdgdsadsg",
        )
        appOpenAd?.show(activity)
    }
}
