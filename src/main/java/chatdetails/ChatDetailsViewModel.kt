package chatdetails

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.InvalidationTracker
import androidx.room.RoomSQLiteQuery
import app.chat.database.ChatQueryTask
import app.chat.model.ChatInfo
import app.chat.model.MessageSentEntity
import chat.ChatDataStore
import chathistory.ChatHistory
import com.selleria.cameratranslation.`object`.translate.all.language.notificationchat.data.database.ChatDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import translation.GtxTranslationCallback
import translation.KoinHelper
import translation.TranslationCallback
import java.util.Locale
import kotlin.coroutines.resume

/**
 * State of the chat details screen (ChatDetailsFragment, served by Koin): the chat, its received and sent
 * messages in time order, and the reply text of each sending flow. A reply is translated from the chat
 * data store's source language into its target language; once the messaging app returns, the reply is
 * stored in messages_sent.
 */
class ChatDetailsViewModel(private val database: ChatDatabase, private val dataStore: ChatDataStore) : ViewModel() {
    val chat = MutableStateFlow<ChatInfo?>(null)
    val chatDetails = MutableStateFlow<ChatHistory?>(null)
    val convertedTextFlowA = MutableStateFlow<String?>("")
    val convertedTextFlowB = MutableStateFlow<String?>("")
    /** The language received messages are shown in (the listener translates into the device language). */
    val selectedLanguage = MutableStateFlow<String?>(Locale.getDefault().language)
    private val dao = ChatMessageDao(database)
    private var chatId: Int? = null
    private var pendingReply: MessageSentEntity? = null
    private var observer: InvalidationTracker.Observer? = null

    fun chatMessageDao() = dao

    fun setConvertedTextFlowA(text: String) { convertedTextFlowA.value = text }

    fun setConvertedTextFlowB(text: String) { convertedTextFlowB.value = text }

    fun fetchChatDetails(chatId: Int) {
        this.chatId = chatId
        viewModelScope.launch(Dispatchers.IO) {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM chats WHERE chatId = ?", 1)
            query.bindLong(1, chatId.toLong())
            chat.value = ChatQueryTask(database.chatDao(), query, 1).call() as ChatInfo?
        }
    }

    /** Loads the chat's messages and reloads them whenever either message table changes. */
    fun getChatNotifications(chatId: Int) {
        if (observer == null) {
            observer = object : InvalidationTracker.Observer(arrayOf("messages_received", "messages_sent")) {
                override fun onInvalidated(tables: Set<String>) { loadMessages(chatId) }
            }.also { database.invalidationTracker.addObserver(it) }
        }
        loadMessages(chatId)
    }

    private fun loadMessages(chatId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val messages = (dao.receivedMessages(chatId) + dao.sentMessages(chatId)).sortedBy {
                if (it is MessageSentEntity) it.timestamp else (it as app.chat.model.ChatMessage).timestamp
            }
            chatDetails.value = ChatHistory(messages)
        }
    }

    fun markChatAsRead(chatId: Int) {
        viewModelScope.launch(Dispatchers.IO) { dao.markChatAsRead(chatId) }
    }

    /** The messaging app came back after a send: the translated reply is kept in the chat. */
    suspend fun markChatAsReplied(chatId: Int) {
        val reply = pendingReply ?: return
        pendingReply = null
        withContext(Dispatchers.IO) { dao.putSentMessage(MessageSentEntity(0, chatId, reply.replyMessage, reply.replyLanguage, reply.translatedReply, reply.translatedReplyLanguage, System.currentTimeMillis())) }
    }

    suspend fun translateFlowA() {
        translateReply(convertedTextFlowA)
    }

    suspend fun translateFlowB() {
        translateReply(convertedTextFlowB)
    }

    /** Replaces the flow's text with its translation; on failure the typed text stays. */
    private suspend fun translateReply(text: MutableStateFlow<String?>) {
        val original = text.value
        if (original.isNullOrBlank()) return
        val source = dataStore.sourceLanguage.first()
        val target = dataStore.targetLanguage.first()
        val translated = suspendCancellableCoroutine<String?> { cont ->
            KoinHelper.api.getTranslation("gtx", source, target, "t", original).enqueue(GtxTranslationCallback(object : TranslationCallback {
                override fun getApiTranslatedText(text: String) { if (cont.isActive) cont.resume(text) }
                override fun errorMessage(message: String) {
                    Log.e("ChatDetailsViewModel", "translate: $message")
                    if (cont.isActive) cont.resume(null)
                }
            }))
        } ?: return
        pendingReply = MessageSentEntity(0, chatId ?: 0, original, source, translated, target, System.currentTimeMillis())
        text.value = translated
    }

    override fun onCleared() {
        observer?.let { database.invalidationTracker.removeObserver(it) }
    }
}
