package chat

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Locale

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

    /** The chat details screen's reply languages (locale codes): what the user writes in (default: the device language)... */
    val sourceLanguage: Flow<String> = context.chatDataStore.data.map { it[stringPreferencesKey("chat_source_locale")] ?: Locale.getDefault().language }

    /** ...and what the reply is translated into before it goes to the messaging app (default English). */
    val targetLanguage: Flow<String> = context.chatDataStore.data.map { it[stringPreferencesKey("chat_target_locale")] ?: "en" }

    /** Stores a reply language picked in the chat's language dialog. */
    suspend fun saveReplyLanguage(source: Boolean, locale: String) {
        context.chatDataStore.edit { it[stringPreferencesKey(if (source) "chat_source_locale" else "chat_target_locale")] = locale }
    }
}
