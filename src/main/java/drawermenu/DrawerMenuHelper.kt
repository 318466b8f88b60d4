package drawermenu

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner

/** Wires a drawer menu row: a click runs the given action. */
object DrawerMenuHelper {
    fun setupMenuItem(item: View, activity: Activity, owner: LifecycleOwner, action: () -> Unit) {
        item.setOnClickListener { action() }
    }
}
