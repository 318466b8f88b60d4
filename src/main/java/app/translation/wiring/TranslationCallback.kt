/*
 * Handles translation API callbacks for the text result screen: a result is handed to onResult and
 * may be spoken aloud, while an error, if the fragment is still attached, is handled on the UI
 * thread and ends with the loading spinner hidden.
 */
package app.translation.wiring

import android.util.Log
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment
import android.view.View
import android.widget.Toast
import app.feedback.ViewVisibilityUtils
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import translation.Companion
import translation.TranslationCallback as ApiTranslationListener

class TranslationCallback(
    private val onResult: (String) -> Unit,
    private val fragment: TextTranslationResultFragment,
    private val text: String
) : ApiTranslationListener {
    override fun errorMessage(message: String?) {
        // requireActivity and requireContext throw once the fragment is detached, so errors
        // arriving after the screen closes are dropped.
        if (fragment.isAdded) {
            // The app's TaskRunnable case 19: once more through Azure when online, else "Network Error"
            fragment.requireActivity().runOnUiThread {
                // Missing language preferences fall back to en and fr.
                if (ViewVisibilityUtils.isNetworkAvailable(fragment.requireContext())) {
                    Companion.translateWithAzure(
                        SharedPreference.getString("SOURCE_LANGUAGE_CODE", "en"),
                        SharedPreference.getString("TARGET_LANGUAGE_CODE", "fr"), text, onResult
                    )
                } else Toast.makeText(fragment.requireContext(), "Network Error", Toast.LENGTH_SHORT).show()
                fragment.binding.loadingProgress.visibility = View.GONE
            }
        }
    }

    override fun getApiTranslatedText(result: String) {
        onResult.invoke(result)
        // autoSpeak works as a one-shot skip: when it is false this result is not spoken, but the
        // flag is reset so the next result is.
        if (fragment.autoSpeak) {
            Log.d("SpokenText", "viewModel.sourceText.value222->>>" + fragment.viewModel.sourceText.value)
            fragment.speakTextInit(result)
        } else fragment.autoSpeak = true
    }
}
