/*
 * Waits 700 ms, then sets HttpPostService.b back to false.
 */
package app.tracking

import com.uxcam.service.HttpPostService
import kotlinx.coroutines.delay

internal suspend fun resetFlagDelay() {
    delay(700)
    HttpPostService.b = false
}
