package app.ads

import android.util.Log

@Suppress("AvoidLog")
internal object AdDismissedEmitter {
    /** Emits dismissal events for app open ads. */
    suspend fun emit() {
        Log.w("app_open_logs", "onAdDismissed: " + "APpopme")
        AdFlows.dismissed.emit(Unit)
    }
}
