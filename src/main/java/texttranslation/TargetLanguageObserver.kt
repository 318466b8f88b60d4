package texttranslation

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Redraws the language names and flags when the target language changes. */
class TargetLanguageObserver(val fragment: TextTranslation) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value != null) fragment.setLanguagePreference()
    }
}
