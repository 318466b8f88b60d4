/*
 * Waits 100 ms, then queues a D_2 action carrying the fragment and its translatedTV onto the
 * result layout's UI message queue.
 */
package app.translation.wiring

import androidx.room.D_2
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.textTranslationResult.OfflineTranslationResultFragment
import kotlinx.coroutines.delay

class OfflineResultDelayedShow(
    private val fragment: OfflineTranslationResultFragment
) {
    suspend operator fun invoke() {
        // Cancellation during this delay throws, so nothing gets posted.
        delay(100L)
        val translatedTV = fragment.binding.translatedTV
        fragment.binding.resultLayout.post(
            D_2(26, fragment, translatedTV)
        )
    }
}
