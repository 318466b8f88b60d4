package chat

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

private val Context.chatDataStore: DataStore<Preferences> by preferencesDataStore(name = "chat_settings")

/** MainActivity's handle on the chat data kept for the notification-chat screens. */
class ChatDataStore(val context: Context) {

    /** The dashboard stores the chosen target language (code and name) for the notification chat. */
    suspend fun saveTargetLanguage(code: String, locale: String) {
        context.chatDataStore.edit { preferences ->
            preferences[stringPreferencesKey("target_language_code")] = code
            preferences[stringPreferencesKey("target_language_locale")] = locale
        }
    }
}
