package app.deeplink

import android.os.Bundle
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Global

/**
 * onAdClosed of the drawer's app-language item (DrawerItemClickListener 3): closes the drawer and
 * opens the app language screen with fromHome=true, so it shows its Done button.
 */
class AppLanguageCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.drawerLayout?.closeDrawer(8388611)
        Global.isFromPushNotification = false
        val bundle = Bundle()
        bundle.putBoolean("fromHome", true)
        activity.navController!!.navigate(2131362096, bundle, null)
    }
}
