package taskadapters

import com.google.android.gms.tasks.OnFailureListener
import updateflow.UpdateResultHandler

/** A failed update-info task counts as "no update": the handler gets false. */
class FailureListenerAdapter(val handler: UpdateResultHandler, val kind: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        handler.invoke(false)
    }
}
