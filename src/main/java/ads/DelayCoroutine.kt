/*
 * Suspends the calling coroutine for one second and does nothing else.
 */
package ads

suspend fun delayCoroutine() {
    kotlinx.coroutines.delay(1000L)
}
