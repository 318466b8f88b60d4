package texttranslation

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Switches the speak icon while the source text is being spoken. */
class TranslateStateObserver(val fragment: TextTranslation) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.binding.btnSpeak.setImageResource(if (value != null) R.drawable.ic_cancel_spaeker else R.drawable.ic_speak)
    }
}
