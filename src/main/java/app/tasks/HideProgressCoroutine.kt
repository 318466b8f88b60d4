/*
 * Suspends for one second, then hides brightnessText and effectsRow, the two views
 * showExtractionStateCoroutine makes visible.
 */
package app.tasks

import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OcrResultFragment
import kotlinx.coroutines.delay

suspend fun hideProgressCoroutine(fragment: OcrResultFragment) {
    delay(1000L)
    fragment.binding.brightnessText.visibility = View.GONE
    fragment.binding.effectsRow.visibility = View.GONE
}
