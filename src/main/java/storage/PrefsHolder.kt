package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** The app's preferences DataStore that MainActivity observes for the stored token. */
class PrefsHolder(context: Context) {
    val dataStore: DataStore<Preferences> = context.applicationContext.settingsDataStore
}
