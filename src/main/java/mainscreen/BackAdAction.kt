package mainscreen

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity

/**
 * onAdClosed of MainActivity.onBackPressed's interstitials; id picks the branch:
 * 0 OCR result (back to the camera), 1 chat translator (to the dashboard), 2 crop and
 * 3 offline translation screen (back to the previous screen).
 */
class BackAdAction(private val activity: MainActivity, private val id: Int) : () -> Unit {
    override fun invoke() {
        val navController = activity.navController!!
        when (id) {
            0 -> navController.popBackStack()
            1 -> navController.navigate(2131362341, null, null)
            2 -> navController.popBackStack()
            else -> navController.popBackStack()
        }
    }
}
