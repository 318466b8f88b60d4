package app.ads

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal object DelayedAdLoader {
    /** Waits, then runs the loading step on the main dispatcher. */
    suspend fun load(activity: Activity) {
        delay(2000L)
        withContext(Dispatchers.Main) {
            AppOpenLoadContinuation(activity)
        }
    }
}
