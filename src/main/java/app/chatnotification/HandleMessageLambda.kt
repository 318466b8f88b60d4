/*
 * Turns one incoming notification payload into a stored chat entry. The payload's message goes to
 * the service's processChat, and its callback builds a ChatMessage from the original text, the
 * value the callback receives, and the payload time. It then registers that message with the chat
 * id checker and runs ListenerAnalyticsCoroutine on the main dispatcher with the resulting id.
 */
package app.chatnotification

import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.service.notiChat.MyNotificationListenerService

import chatdata.ChatMessage
import app.notification.NotificationPayload

internal suspend fun handleMessageLambda(listenerService: MyNotificationListenerService, payload: NotificationPayload) {
    listenerService.processChat(payload.message) { translated ->
        Log.d(listenerService.tag, "insertReceivedMessageToDatabase: ${payload.profileImage}")
        val customChatMessage = ChatMessage(
            0,
            4,
            payload.message,
            translated,
            null,
            null,
            payload.time,
            false
        )
        val packName = payload.packageName
        // A payload without a sender is filed under the literal text "null", so every senderless
        // message from one package shares that sender name.
        val nameOfPerson = payload.senderName ?: "null"
        val chatId = listenerService.chatIdChecker.checkChatId(
            chatMessage = customChatMessage,
            packageName = packName,
            sender = nameOfPerson,
            profileImage = payload.profileImage
        )
        // withContext suspends the callback until the main-thread block completes, so the callback
        // returns only after that analytics step has run.
        withContext(Dispatchers.Main,
            app.chatnotification.ListenerAnalyticsCoroutine(listenerService, payload, chatId.toInt(), null) as suspend CoroutineScope.() -> Unit
        )
    }
}
