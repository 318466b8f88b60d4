package chatdetails

import android.database.Cursor
import app.chat.model.ChatMessage
import app.chat.model.MessageSentEntity
import com.selleria.cameratranslation.`object`.translate.all.language.notificationchat.data.database.ChatDatabase

/**
 * Row reads and writes on the notification-chat tables (messages_received, messages_sent) that the chat
 * details list needs; calls block, so callers run them off the main thread.
 */
class ChatMessageDao(private val database: ChatDatabase) {

    fun receivedMessages(chatId: Int): List<ChatMessage> =
        database.query("SELECT * FROM messages_received WHERE chatId = ? ORDER BY timestamp", arrayOf<Any?>(chatId)).use { c ->
            generateSequence { if (c.moveToNext()) received(c) else null }.toList()
        }

    fun sentMessages(chatId: Int): List<MessageSentEntity> =
        database.query("SELECT * FROM messages_sent WHERE chatId = ? ORDER BY timestamp", arrayOf<Any?>(chatId)).use { c ->
            generateSequence { if (c.moveToNext()) sent(c) else null }.toList()
        }

    fun getReceivedMessageByOriginalText(text: String?): ChatMessage? =
        database.query("SELECT * FROM messages_received WHERE originalMessage = ? LIMIT 1", arrayOf<Any?>(text)).use { c ->
            if (c.moveToFirst()) received(c) else null
        }

    fun getSentMessageByOriginalText(text: String?): MessageSentEntity? =
        database.query("SELECT * FROM messages_sent WHERE replyMessage = ? LIMIT 1", arrayOf<Any?>(text)).use { c ->
            if (c.moveToFirst()) sent(c) else null
        }

    fun deleteReceivedMessageById(id: Int) = write("DELETE FROM messages_received WHERE id = ?", id)

    fun deleteSentMessageById(id: Int) = write("DELETE FROM messages_sent WHERE id = ?", id)

    fun putReceivedMessage(message: ChatMessage) {
        // In a transaction, so Room tells the open chat (InvalidationTracker) that the table changed.
        database.runInTransaction { database.receivedMessageDao().queryAdapter.insertAndReturnId(message) }
    }

    fun putSentMessage(message: MessageSentEntity) {
        // In a transaction, so Room tells the open chat (InvalidationTracker) that the table changed.
        database.runInTransaction { database.sentMessageDao().queryAdapter.insertAndReturnId(message) }
    }

    /** Marks every received message of the chat as seen (the inbox's unread count drops to 0). */
    fun markChatAsRead(chatId: Int) = write("UPDATE messages_received SET isViewed = 1 WHERE chatId = ?", chatId)

    private fun write(sql: String, arg: Int) {
        database.runInTransaction { database.openHelper.writableDatabase.execSQL(sql, arrayOf<Any?>(arg)) }
        database.invalidationTracker.refreshVersionsAsync()
    }

    private fun Cursor.str(name: String): String? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getString(it) }

    private fun received(c: Cursor) = ChatMessage(
        c.getInt(c.getColumnIndexOrThrow("id")), c.getInt(c.getColumnIndexOrThrow("chatId")), c.str("originalMessage") ?: "",
        c.str("receivedLanguage"), c.str("translatedMessage"), c.str("translatedLanguage"),
        c.getLong(c.getColumnIndexOrThrow("timestamp")), c.getInt(c.getColumnIndexOrThrow("isViewed")) != 0
    )

    private fun sent(c: Cursor) = MessageSentEntity(
        c.getInt(c.getColumnIndexOrThrow("id")), c.getInt(c.getColumnIndexOrThrow("chatId")), c.str("replyMessage") ?: "",
        c.str("replyLanguage"), c.str("translatedReply"), c.str("translatedReplyLanguage"),
        c.getLong(c.getColumnIndexOrThrow("timestamp"))
    )
}
