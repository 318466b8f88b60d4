package updateflow

import android.util.Log
import updatecheck.UpdateCheckCallback

/** Ends MainActivity.checkAppUpdate: kind 1 reports the outcome to the caller's callback. */
class UpdateResultHandler(val kind: Int, val callback: UpdateCheckCallback) {
    fun invoke(updateAvailable: Boolean) {
        Log.i("CheckUpdate", "checkAppUpdate: available=$updateAvailable")
        callback.invoke(false)
    }
}
