/*
 * After a two-second pause, passes every value of the activity's popup-shown flow to a
 * NotificationPopupCollector, and logs any exception thrown while collecting instead of rethrowing
 * it.
 */
package app.deeplink

import android.util.Log
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import kotlinx.coroutines.delay

internal suspend fun dataStoreReaderCoroutine(activity: MainActivity) {
    delay(2000)
    try {
        val dataStore = activity.dataStore
        dataStore.popupShownFlow.collect(NotificationPopupCollector(activity))
    } catch (e: Exception) {
        Log.e("DataStore", "Error reading from DataStore", e)
    }
}
