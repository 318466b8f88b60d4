/*
 * Gives a one-shot read of the newest received message for a chat, taken from a flow.
 */
package app.chat2

import android.util.Log
import app.chat.database.ReceivedMessageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import app.chat.model.ChatMessage

class LastMessageRepository(
    private val dao: ReceivedMessageRepository
) {
    suspend fun getLastReceivedMessage(chatId: Int): ChatMessage? {
        Log.d("GetLastReceivedMessage", "Fetching last message for chatId: $chatId")
        return withContext(Dispatchers.IO) {
            // Collects only the first emission on the IO dispatcher and returns null if the flow
            // completes without emitting.
            dao.observeLatestReceived(chatId).firstOrNull()
        }.also { result ->
            Log.d("GetLastReceivedMessage", "Fetched result: $result")
        }
    }
}
