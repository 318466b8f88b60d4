package taskadapters

import com.google.android.gms.tasks.OnSuccessListener

/** Passes a task's success result to the wrapped handler; kind only tells the call sites apart. */
class SuccessListenerAdapter(val handler: (Any?) -> Unit, val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        handler(result)
    }
}
