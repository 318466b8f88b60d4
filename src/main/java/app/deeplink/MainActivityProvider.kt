package app.deeplink

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import databinding.ActivityMainBinding

/**
 * Lazy values and actions of MainActivity by kind: 1 inflates the activity's binding, 3 opens the
 * app-language screen from the drawer as from home (fromHome=true); 0 and 2 hold nothing.
 */
class MainActivityProvider<T>(val activity: MainActivity, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        1 -> ActivityMainBinding.inflate(activity.layoutInflater)
        3 -> {
            MainActivity.isAppLangFromSidebar = true
            activity.drawerLayout?.closeDrawers()
            activity.navController?.navigate(2131362096, android.os.Bundle().apply { putBoolean("fromHome", true) })
            Unit
        }
        else -> Unit
    } as T
}
