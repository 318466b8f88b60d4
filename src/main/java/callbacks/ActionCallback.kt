package callbacks

import android.util.Log

/**
 * A no-argument callback MainActivity hands on by kind: 14 runs after the launch or notification
 * ad has closed, 15 after the billing client has connected.
 */
class ActionCallback(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> Log.d("MainActivity", "Launch ad finished")
            15 -> Log.d("MainActivity", "Billing client connected")
        }
    }
}
