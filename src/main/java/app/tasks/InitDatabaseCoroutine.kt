/*
 * Suspending wrapper that only forwards to initDatabase, with no delay or dispatcher switch.
 */
package app.tasks

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OcrResultFragment

suspend fun initDatabaseCoroutine(fragment: OcrResultFragment) {
    fragment.initDatabase()
}
