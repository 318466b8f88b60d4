/*
 * Waits 1.5 s if BillingState.isPremiumPending is set, clearing that flag, and 1 s otherwise, then
 * shows the premium screen's progress view. The class runs this body on the caller's continuation.
 */
package app.billing

import veltelix.app.billing.PremiumFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun premiumBannerJob(fragment: PremiumFragment) {
    if (!BillingState.isPremiumPending) {
        delay(1000)
    } else {
        BillingState.isPremiumPending = false
        delay(1500)
    }
    // Visibility 0 is View.VISIBLE.
    fragment.getBinding().progress.visibility = 0
}

/** Coroutine body the premium screen launches when ads are on. */
class PremiumBannerJob(
    private val fragment: PremiumFragment,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { premiumBannerJob(fragment) }.startCoroutineUninterceptedOrReturn(completion)
}
