package mainscreen

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity

/**
 * onAdClosed of the "welcome_back" interstitial on the about screen: goes on to the dashboard.
 */
class WelcomeBackAdCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.navController!!.navigate(2131362341, null, null)
    }
}
