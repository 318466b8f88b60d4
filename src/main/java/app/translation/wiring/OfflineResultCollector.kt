/*
 * Feeds each offlineResult value from the view model to a FragmentFlowCollector bound to the
 * fragment.
 */
package app.translation.wiring

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.textTranslationResult.OfflineTranslationResultFragment
import ui.FragmentFlowCollector

class OfflineResultCollector(
    private val fragment: OfflineTranslationResultFragment
) {
    /**
     * Returns only when the flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        fragment.viewModel.offlineResult.collect(
            FragmentFlowCollector(fragment, 9)
        )
    }
}
