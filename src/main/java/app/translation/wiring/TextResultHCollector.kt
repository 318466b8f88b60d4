/*
 * Forwards every displayState emission to a TextStateCollector made with the fragment and 2, for
 * as long as collection runs.
 */
package app.translation.wiring

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment

class TextResultHCollector(
    private val fragment: TextTranslationResultFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.displayState.collect(
            TextStateCollector(fragment, 2)
        )
    }
}
