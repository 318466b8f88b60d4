package texttranslation

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import kotlinx.coroutines.CoroutineScope
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Started on the IO dispatcher when the view is made: prepares the speech engine. */
class TextTranslationCoroutine(val fragment: TextTranslation, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.isAdded) Utils.initSpeak(fragment.requireContext().applicationContext)
    }
}
