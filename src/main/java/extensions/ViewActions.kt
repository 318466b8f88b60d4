package extensions

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Click action of a screen's view (back button, language chips): runs the action while the
 * fragment is still added to its activity.
 */
fun View.setActionClick(activity: Activity, fragment: Fragment, action: () -> Unit) {
    setOnClickListener {
        if (!activity.isFinishing && fragment.isAdded) {
            action()
        }
    }
}
