/*
 * Counts down in one-second steps and emits the remaining milliseconds at each step, stopping
 * early once the owner reports paused.
 */
package nativeads

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Long>.adCountdown(duration: Long,owner: AdRefreshTimer) {
    var timeLeft = duration
    while (timeLeft > 0 && !owner.isPaused) {
        delay(1000)
        timeLeft -= 1000
        Log.d("nativeAdTracking", "Countdown running. Time left: $timeLeft ms")
        Log.v("nativeAdTracking", "Countdown running. Time left: ${owner.isPaused} ms")
        emit(timeLeft)
    }
    // A paused exit skips this; for example, duration 2500 emits 1500, 500, -500, then 0.
    if (timeLeft <= 0) {
        Log.d("nativeAdTracking", "Time is up. Proceeding with the refresh.")
        emit(0)
    }
}
