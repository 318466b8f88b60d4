/*
 * Waits three seconds, then clears BillingState.isDelayed unless cancelled first.
 */
package app.billing

import kotlinx.coroutines.delay

suspend fun delayedResetJob() {
    delay(3000)
    BillingState.isDelayed = false
}
