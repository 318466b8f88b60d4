package prefs

import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the preferences DataStore. */
object PrefKeys {
    val CURRENT_TOKEN_TYPE = stringPreferencesKey("current_token_type")
}
