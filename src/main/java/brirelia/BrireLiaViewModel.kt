package brirelia

import androidx.lifecycle.ViewModel
import androidx.room.RoomSQLiteQuery
import app.chat.database.ChatQueryTask
import app.chat.model.ChatInfo
import app.chat.model.ChatMessage
import com.selleria.cameratranslation.`object`.translate.all.language.notificationchat.data.database.ChatDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/** The chat inbox's state: the stored chats (latest message first), each chat's unread count and last received message. */
class BrireLiaViewModel : ViewModel() {
    @JvmField val chats = MutableStateFlow<List<ChatInfo>>(emptyList())
    @JvmField val unreadCounts = MutableStateFlow<Map<Int, Int>>(emptyMap())
    @JvmField val lastMessages = MutableStateFlow<Map<Int, ChatMessage>>(emptyMap())
    @JvmField val isLoaded = MutableStateFlow(false)

    /** Reads the chats table of the notification-chat database and each chat's received messages. */
    suspend fun load() = withContext(Dispatchers.IO) {
        val database = KoinJavaComponent.get<ChatDatabase>(ChatDatabase::class.java)
        @Suppress("UNCHECKED_CAST")
        val list = ChatQueryTask(database.chatDao(), RoomSQLiteQuery.acquire("SELECT * FROM chats", 0), 0).call() as List<ChatInfo>
        val counts = HashMap<Int, Int>()
        val last = HashMap<Int, ChatMessage>()
        for (chat in list) {
            database.query("SELECT COUNT(*) FROM messages_received WHERE chatId = ? AND isViewed = 0", arrayOf<Any?>(chat.chatId)).use {
                if (it.moveToFirst()) counts[chat.chatId] = it.getInt(0)
            }
            database.receivedMessageDao().observeLatestReceived(chat.chatId).firstOrNull()?.let { last[chat.chatId] = it }
        }
        unreadCounts.value = counts
        lastMessages.value = last
        chats.value = list.sortedByDescending { last[it.chatId]?.timestamp ?: 0L }
        isLoaded.value = true
    }
}
