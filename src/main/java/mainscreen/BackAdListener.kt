package mainscreen

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity

/**
 * onAdClosed of MainActivity.onBackPressed's interstitials; id picks the branch:
 * 0 language selection (back to the screen that opened it), 1 voice conversation, 2 offline
 * translation and 3 dictionary (to the dashboard).
 */
class BackAdListener(private val activity: MainActivity, private val id: Int) : () -> Unit {
    override fun invoke() {
        val navController = activity.navController!!
        when (id) {
            0 -> navController.popBackStack()
            1 -> navController.navigate(2131362341, null, null)
            2 -> navController.navigate(2131362341, null, null)
            else -> navController.navigate(2131362341, null, null)
        }
    }
}
