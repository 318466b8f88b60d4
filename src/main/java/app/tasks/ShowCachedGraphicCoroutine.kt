/*
 * Tells the extracted text graphic, if any, to show its cached data on the caller's dispatcher. It
 * then switches to Dispatchers.Main to prepare speech data for the text.
 */
package app.tasks

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OcrResultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showCachedGraphicCoroutine(fragment: OcrResultFragment) {
    val textGraphic = fragment.textGraphicExtracted
    // A null textGraphicExtracted skips only this step; speech preparation still runs.
    textGraphic?.showCacheData(true)
    withContext(Dispatchers.Main) {
        showCachedGraphic(fragment)
    }
}

fun showCachedGraphic(fragment: OcrResultFragment) {
    fragment.prepareSpeechDataForText()
}
