/*
 * After 300 ms, hides the loading animation and slider value, sets the contrast label to
 * Extraction, and shows brightnessText and effectsRow, which hideProgressCoroutine later hides.
 */
package app.tasks

import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OcrResultFragment
import kotlinx.coroutines.delay

suspend fun showExtractionStateCoroutine(fragment: OcrResultFragment) {
    delay(300L)
    fragment.binding.loadingAnimation.visibility = View.GONE
    fragment.binding.sliderValueText.visibility = View.GONE
    fragment.binding.contrastText.text = "Extraction"
    fragment.binding.brightnessText.visibility = View.VISIBLE
    fragment.binding.effectsRow.visibility = View.VISIBLE
}
