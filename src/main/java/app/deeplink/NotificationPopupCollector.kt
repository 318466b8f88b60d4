/*
 * Reacts to each popup-shown flag from the DataStore flow. When the flag is false and
 * MainActivity.isSplashPending is set, it waits, records the popup as shown, then prepares and
 * shows it.
 */
package app.deeplink

import androidx.datastore.preferences.core.edit
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import popup.NotificationPopup
import storage.markPopupShown
import storage.settingsDataStore

class NotificationPopupCollector(val activity: MainActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        showNotificationPopup(value)
    }

    private suspend fun showNotificationPopup(popupShown: Boolean) {
        if (popupShown) return
        if (!MainActivity.isSplashPending) return

        val popupTime = SharedPreference.getInteger("Notification_popup_time")
        // delay takes milliseconds, so a stored value of 3000 waits three seconds, while zero or a
        // negative value does not wait at all.
        delay(popupTime.toLong())
        activity.dataStore.context.settingsDataStore.edit { preferences -> markPopupShown(preferences) }
        NotificationPopup.prepare(activity)
        NotificationPopup.show(activity, activity.popupConfig)
    }
}
