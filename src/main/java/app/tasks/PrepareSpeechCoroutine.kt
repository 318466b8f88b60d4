/*
 * Runs without suspending: it sets up speech objects for langCodesForEngine first, then prepares
 * speech data for the text.
 */
package app.tasks

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OcrResultFragment

fun prepareSpeechCoroutine(fragment: OcrResultFragment) {
    fragment.initSpeechObjs(fragment.langCodesForEngine)
    fragment.prepareSpeechDataForText()
}
