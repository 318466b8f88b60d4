package connection

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/** Runs the callback once the billing client reports a successful connection. */
class ConnectionCallbackAdapter(val callback: () -> Unit, val kind: Int) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            callback()
        } else {
            Log.e("BillingConnection", "Billing setup failed: ${result.debugMessage}")
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.e("BillingConnection", "Billing service disconnected")
    }
}
