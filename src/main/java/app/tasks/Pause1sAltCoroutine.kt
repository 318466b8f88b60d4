/*
 * Suspends the calling coroutine for 1000 ms and has no other effect.
 */
package app.tasks

import kotlinx.coroutines.delay

suspend fun pause1sAltCoroutine() {
    delay(1000L)
}
