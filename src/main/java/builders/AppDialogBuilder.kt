package builders

import android.content.Context
import android.view.View
import dialogs.AppDialog

/** Builds an AppDialog from the custom view and cancelable flag set in params. */
class AppDialogBuilder(private val context: Context) {
    class Params {
        var customView: View? = null
        var cancelable = true
    }

    val params = Params()

    fun create(): AppDialog = AppDialog(context).apply {
        params.customView?.let { setView(it) }
        setCancelable(params.cancelable)
    }
}
