package app.billing

import veltelix.app.billing.PremiumFragment
import kotlinx.coroutines.delay

suspend fun premiumBannerJob(fragment: PremiumFragment) {
    if (!BillingState.isPremiumPending) {
        delay(1000)
    } else {
        BillingState.isPremiumPending = false
        delay(1500)
    }
    fragment.getBinding().progress.visibility = 0
}
