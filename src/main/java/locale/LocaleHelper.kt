package locale

import android.app.Activity
import android.content.res.Configuration
import java.util.Locale

/** Switches the app's UI language: the default locale and the activity's resources. */
object LocaleHelper {
    @JvmStatic
    fun setLocale(activity: Activity, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val configuration = Configuration(activity.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
    }
}
