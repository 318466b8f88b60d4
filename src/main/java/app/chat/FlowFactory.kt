package app.chat

import app.chat.model.ChatMessage
import app.chat.model.MessageSentEntity

/** Builds the rows ChatAdapter writes back after (re)translating a message, under the adapter's argument names. */
object FlowFactory {
    fun ProFetchChatIdSentMessageProcessed(
        id: Int, chatId: Int, translatedText: String?, originalText: String, targetLanguage: String?, sourceLanguage: String?, timestamp: Long
    ) = MessageSentEntity(id, chatId, originalText, sourceLanguage, translatedText, targetLanguage, timestamp)

    fun ProFetchChatIdReceivedMessageProcessed(
        id: Int, chatId: Int, translatedText: String?, originalText: String, targetLanguage: String?, sourceLanguage: String?, timestamp: Long
    ) = ChatMessage(id, chatId, originalText, sourceLanguage, translatedText, targetLanguage, timestamp, false)
}
