package app.tasks

import android.util.Log
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.LanguageSelectionFragment
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Global
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.LanguageSelectionType
import navigation.navigateSafely

/**
 * A tap on a language row of the language screen (kind 9 of the app's click dispatcher): the
 * language becomes the side's choice, then the screen goes back where it came from.
 */
class LanguageClickHandler(val kind: Int, val fragment: LanguageSelectionFragment, val model: CLanguageModel) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        CoroutineScope(Dispatchers.IO).launch(block = { LanguageChangeCoroutine(fragment, model, null).invokeSuspend(Unit) })

        val navController = NavHostFragment.findNavController(fragment)
        val isFromTextTransResult = navController.currentBackStackEntry?.destination?.id == 2131363431
        val isSourceType = fragment.type == LanguageSelectionType.SOURCE
        val isDifferentLang = TextTranslationResultFragment.currentSourceLanguage != model.key
        Log.e("CheckBackstack", "From text_trans_result: $isFromTextTransResult")
        // A new source language picked from the text result screen goes back there
        val shouldNavigate = isFromTextTransResult && isSourceType && isDifferentLang
        Global.isMuteSpeakOnIntDismiss = false

        if (navController.currentBackStackEntry?.destination?.id == 2131362341) {
            navController.navigate(2131362341, null, null)
            return
        }
        if (shouldNavigate) {
            navController.navigateSafely(fragment, 2131362667, 2131363429, null)
        } else {
            if (navController.currentBackStackEntry?.destination?.id == 2131363078) {
                Global.fromLanguageSelection = true
                navController.navigate(2131363078, null, null)
                return
            }
            navController.popBackStack()
        }
    }
}
