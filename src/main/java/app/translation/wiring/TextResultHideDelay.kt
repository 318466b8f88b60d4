/*
 * A suspending block of type suspend (CoroutineScope) -> Unit that hides the loading spinner 200
 * ms after it starts.
 */
package app.translation.wiring

import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TextResultHideDelay(
    private val fragment: TextTranslationResultFragment, @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and cancellation during the delay leaves the spinner
     * visible.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        fragment.binding.loadingProgress.visibility = View.GONE
    }
}
