package restart

import android.app.Activity
import android.content.Intent

/** Posted by MainActivity.restartAfterPurchase: kind 5 finishes the activity and starts intent. */
class MainActivityRestart(val kind: Int, val activity: Activity, val intent: Intent) : Runnable {
    override fun run() {
        activity.finish()
        activity.startActivity(intent)
    }
}
