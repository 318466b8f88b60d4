package logging

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** Only logs a failed task; kind 3 is the asset-pack fetch. */
class FailureLogger(val kind: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Log.e("AssetPackHelper", "Task $kind failed: ${exception.message}")
    }
}
