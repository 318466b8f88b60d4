package app.billing

/**
 * Billing flags read by the premium screen's banner job and the delayed reset job.
 */
object BillingState {
    // When set, the premium banner waits 1.5 s instead of 1 s and clears it
    @JvmField
    var isPremiumPending: Boolean = false

    // Cleared by delayedResetJob 3 s after it starts
    @JvmField
    var isDelayed: Boolean = false
}
