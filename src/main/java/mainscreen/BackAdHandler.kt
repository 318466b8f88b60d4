package mainscreen

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity

/**
 * onAdClosed of MainActivity.onBackPressed's interstitials; id picks the branch:
 * 0 OCR camera, 1 history and 2 favourites (to the dashboard), 3 text translation result
 * (back to text translation).
 */
class BackAdHandler(private val activity: MainActivity, private val id: Int) : () -> Unit {
    override fun invoke() {
        val navController = activity.navController!!
        when (id) {
            0 -> navController.navigate(2131362341, null, null)
            1 -> navController.navigate(2131362341, null, null)
            2 -> navController.navigate(2131362341, null, null)
            else -> navController.popBackStack()
        }
    }
}
