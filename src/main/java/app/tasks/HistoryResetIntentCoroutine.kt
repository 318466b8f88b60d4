/*
 * Waits three seconds, then sets the History fragment's stopMultipleIntents flag back to false.
 */
package app.tasks

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.History
import kotlinx.coroutines.delay

suspend fun History.HistoryResetIntentCoroutine() {
    delay(3000)
    stopMultipleIntents = false
}
