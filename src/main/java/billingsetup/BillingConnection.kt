package billingsetup

import app.billing.AppState
import com.android.billingclient.api.BillingClientStateListener

/** Connects the billing client that MainActivity stored in AppState. */
class BillingConnection private constructor() {
    fun connect(listener: BillingClientStateListener) {
        AppState.billingClient.startConnection(listener)
    }

    companion object {
        private val instance = BillingConnection()

        @JvmStatic
        fun getInstance(): BillingConnection = instance
    }
}
