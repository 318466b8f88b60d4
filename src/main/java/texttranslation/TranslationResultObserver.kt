package texttranslation

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Shows a translation from ResultViewModel under the source text. */
class TranslationResultObserver(val fragment: TextTranslation) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val text = value as String? ?: return
        fragment.binding.resultText.setText(text)
        fragment.binding.resultGroup.visibility = View.VISIBLE
        fragment.binding.btnTranslate.isEnabled = false
        fragment.lifecycleScope.launch(Dispatchers.IO) { TextStore.save(fragment, "TextTranslationHistory", false) }
    }
}
