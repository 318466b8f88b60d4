package statusbar

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/**
 * Sets the status bar to the colour resource [colorRes]; [lightIcons] true asks for dark icons on a
 * light bar.
 */
fun setStatusBarColor(activity: Activity, colorRes: Int, lightIcons: Boolean) {
    activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = lightIcons
}

fun setStatusBarColor(fragment: Fragment, colorRes: Int, lightIcons: Boolean) {
    setStatusBarColor(fragment.requireActivity(), colorRes, lightIcons)
}
