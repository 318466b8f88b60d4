package app.billing

import ads.AdManager
import com.android.billingclient.api.Purchase

suspend fun purchaseAcknowledgeJob(purchase: Purchase?) {
    AdManager.acknowledgePurchase(purchase!!)
}
