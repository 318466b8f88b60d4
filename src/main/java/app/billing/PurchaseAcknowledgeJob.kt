/*
 * Acknowledges the purchase's token through the shared billing client and ignores the result; a
 * null purchase throws.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase

suspend fun purchaseAcknowledgeJob(purchase: Purchase?) {
    AppState.billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase!!.purchaseToken).build()) {}
}
