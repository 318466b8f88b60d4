package texttranslation

import android.widget.Toast
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Shows the translator's error message and lets the user try again. */
class TranslationErrorObserver(val fragment: TextTranslation) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val message = value as String? ?: return
        if (!fragment.isAdded) return
        fragment.binding.btnTranslate.isEnabled = true
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
