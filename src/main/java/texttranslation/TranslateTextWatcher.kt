package texttranslation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Enables clear, speak and translate while the source field holds text. */
class TranslateTextWatcher(val fragment: TextTranslation) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val hasText = !s.isNullOrBlank()
        fragment.binding.btnClearSource.isEnabled = hasText
        fragment.binding.btnSpeak.isEnabled = hasText
        fragment.binding.btnSpeak.visibility = if (hasText) View.VISIBLE else View.GONE
        fragment.binding.btnTranslate.isEnabled = hasText
    }
}
