package app.translation.wiring

import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment
import kotlinx.coroutines.delay

class TextResultHideDelay(
    private val fragment: TextTranslationResultFragment
) {
    suspend operator fun invoke() {
        delay(200L)
        fragment.binding.loadingView.visibility = View.GONE
    }
}
