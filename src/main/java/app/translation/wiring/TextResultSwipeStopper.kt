/*
 * After a 500 ms wait, sets the fragment's stopObserveronSwipe flag; cancelling the coroutine
 * during the wait leaves the flag unchanged.
 */
package app.translation.wiring

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment
import kotlinx.coroutines.delay

class TextResultSwipeStopper(
    private val fragment: TextTranslationResultFragment
) {
    suspend operator fun invoke() {
        delay(500L); fragment.stopObserveronSwipe = true
    }
}
