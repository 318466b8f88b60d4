/*
 * Gives a one-shot read of the unviewed-message count, or null when nothing is emitted.
 */
package app.chat2

import kotlinx.coroutines.flow.firstOrNull
import repository.AppDatabase

class UnreadCountRepository(
    private val database: AppDatabase
) {
    suspend fun countUnviewed(): Int? =
        database.receivedRepository
            .getUnviewedMessageCount()
            .firstOrNull()
}
