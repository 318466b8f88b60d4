/*
 * Finds or creates the chat record for an app-and-sender pair, saves the incoming message under
 * that chat's id, and returns the id. invoke first looks the pair up through chatDao and inserts a
 * new ChatInfo if none exists. Otherwise it updates the existing record's icon. The message is
 * saved through database.receivedRepository only after the chat id is known.
 */
package app.chat2

import android.graphics.Bitmap
import android.util.Log
import app.chat.model.ChatInfo
import app.chat.model.ChatMessage
import com.selleria.cameratranslation.`object`.translate.all.language.notificationchat.data.database.ChatDatabase
import app.chat.database.ChatDao

class ChatIdChecker (
    private val database:ChatDatabase,
    private val chatDao: ChatDao
){
    suspend operator fun invoke(
        message:ChatMessage,
        appName:String,
        sender:String,
        icon:Bitmap?):Int{
        var chatInfo = chatDao.findChatInfo(appName,sender)
        Log.d("ChatIDCheck", "invoke: ${chatInfo?.id}")
        // A new record is built with id 0, and the chat id is taken from the Long that
        // insertChatInfo returns, narrowed to Int.
        var chatId:Int = if(chatInfo == null){
            val newChatInfo = ChatInfo(0, appName, icon, sender)
            chatDao.insertChatInfo(newChatInfo).toInt()
        }else{
            // Refresh the stored icon when a different one arrives
            if(icon != null && chatInfo.icon != icon){
                // Keeps the stored id, appName and sender, so only the icon changes.
                val newChatInfo = ChatInfo(chatInfo.id, chatInfo.appName, icon, chatInfo.sender)
                chatDao.updateChatInfo(newChatInfo)
            }
            chatInfo.id
        }
        // A copy of the message in which only the chat id field takes the resolved chatId and
        // every other field is carried over.
        val updatedMessage = ChatMessage(
            message.id,
            chatId,
            message.originalMessage,
            message.receivedLanguage,
            message.translatedMessage,
            message.translatedLanguage,
            message.timestamp,
            message.isViewed,
        )
        database.receivedRepository.insert(updatedMessage)
        return chatId
    }

    // The form WelcomeNotifier and the listener's message handler call it in.
    suspend fun checkChatId(chatMessage: ChatMessage, packageName: String, sender: String, profileImage: Bitmap?): Int =
        invoke(chatMessage, packageName, sender, profileImage)
}
