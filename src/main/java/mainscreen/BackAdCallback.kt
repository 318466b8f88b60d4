package mainscreen

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity

/**
 * onAdClosed of MainActivity.onBackPressed's interstitials; id picks the branch:
 * 0 text translation (to the dashboard), 1 any other screen (back to the previous screen),
 * 2 gallery (back to the previous screen), 3 dashboard (to the exit screen). With no previous
 * screen (a notification's half screen is the only one), 1 and 2 end the activity.
 */
class BackAdCallback(private val activity: MainActivity, private val id: Int) : () -> Unit {
    override fun invoke() {
        val navController = activity.navController!!
        when (id) {
            0 -> navController.navigate(2131362341, null, null)
            1, 2 -> if (navController.previousBackStackEntry == null) activity.finish() else navController.popBackStack()
            else -> navController.navigate(2131361814, null, null)
        }
    }
}
