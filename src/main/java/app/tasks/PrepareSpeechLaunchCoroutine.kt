/*
 * Moves to Dispatchers.Main so the fragment's speech setup runs on the main thread, and suspends
 * until it finishes.
 */
package app.tasks

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OcrResultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun prepareSpeechLaunchCoroutine(fragment: OcrResultFragment) {
    withContext(Dispatchers.Main) {
        prepareSpeechCoroutine(fragment)
    }
}
