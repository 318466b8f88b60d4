package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The app's plain dialog around a custom view; builders.AppDialogBuilder creates it. */
class AppDialog(context: Context) : AlertDialog(context)
