/*
 * Returns one MainActivity value chosen by providerKind: 2 gives the MainViewModel, 1 a newly
 * inflated DrawerBinding, 0 the clipboard manager, and any other number the result of
 * drawerLayout.c(3).
 */
package app.deeplink

import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.history.MainViewModel
import app.ui.binding.DrawerBinding
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity

/**
 * Supplies MainActivity's lazily created values and the drawer action,
 * chosen by [providerKind].
 */
class OverlayStateReceiver(
    val activity: MainActivity,
    val providerKind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (providerKind) {
            // Fetching through the activity's ViewModelStore returns the same MainViewModel
            // instance on each call while that store lives.
            2 -> ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)
                .get(MainViewModel::class)

            1 -> DrawerBinding.inflate(activity.layoutInflater)

            0 -> activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            else -> activity.binding.drawerLayout.c(3)
        }
    }
}
