/*
 * Streams the view model's resultState into a TextStateCollector created with the fragment and 1,
 * suspending until collection ends.
 */
package app.translation.wiring

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment

class TextResultFlowCollector(
    private val fragment: TextTranslationResultFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.resultState.collect(
            TextStateCollector(fragment, 1)
        )
    }
}
