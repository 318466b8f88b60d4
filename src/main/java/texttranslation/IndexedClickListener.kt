package texttranslation

import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** 0: speaks the source text; 1: opens the language list. */
class IndexedClickListener(val fragment: TextTranslation, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> Utils.textToSpeech("SOURCE_LANGUAGE_CODE", fragment.binding.translateText.text.toString())
            else -> fragment.navigator.navigate(2131362667)
        }
    }
}
