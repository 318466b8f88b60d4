/*
 * A bare 1000 ms suspension, identical in effect to pause1sAltCoroutine.
 */
package app.tasks

import kotlinx.coroutines.delay

suspend fun pause1sCoroutine() {
    delay(1000L)
}
