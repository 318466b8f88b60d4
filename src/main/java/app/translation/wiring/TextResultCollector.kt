/*
 * Passes each sourceText value from the view model to a TextStateCollector built with the fragment
 * and 0.
 */
package app.translation.wiring

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment

class TextResultCollector(
    private val fragment: TextTranslationResultFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.sourceText.collect(
            TextStateCollector(fragment, 0)
        )
    }
}
