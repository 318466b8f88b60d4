/*
 * Feeds the stored token type from the preferences store into TokenObserver.INSTANCE for as long
 * as the store keeps emitting.
 */
package app.deeplink

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import prefs.PrefKeys
import storage.PrefsHolder

class DataFlowCollector(
    private val dataSource: PrefsHolder
) {
    suspend fun collect() {
        dataSource.dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { it[PrefKeys.CURRENT_TOKEN_TYPE] ?: "" }
            .collect(TokenObserver.INSTANCE)
    }
}
