package app.translation.wiring

import android.util.Log
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment
import imaging.TaskRunnable
import translation.TranslationCallback as ApiTranslationListener

class TranslationCallback(
    private val onResult: (String) -> Unit,
    private val fragment: TextTranslationResultFragment,
    private val text: String
) : ApiTranslationListener {
    override fun errorMessage(message: String?) {
        if (fragment.isAdded) {
            fragment.requireActivity().runOnUiThread(
                TaskRunnable(fragment, text, onResult, 19)
            )
        }
    }

    override fun getApiTranslatedText(result: String) {
        onResult.invoke(result)
        if (fragment.autoSpeak) {
            Log.d("SpokenText", "viewModel.sourceText.value222->>>" + fragment.viewModel.sourceText.value)
            fragment.speakTextInit(result)
        } else fragment.autoSpeak = true
    }
}
