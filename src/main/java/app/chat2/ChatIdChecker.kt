package app.chat2

import android.graphics.Bitmap
import android.util.Log
import model.ChatInfo
import model.ChatMessage
import repository.AppDatabase
import repository.ChatDao

class ChatIdChecker (
    private val database:AppDatabase,
    private val chatDao: ChatDao
){
    suspend operator fun invoke(
        message:ChatMessage,
        appName:String,
        sender:String,
        icon:Bitmap?):Int{
        var chatInfo = chatDao.findChatInfo(appName,sender)
        Log.d("ChatIDCheck", "invoke: ${chatInfo?.id}")
        var chatId:Int = if(chatInfo == null){
            val newChatInfo = ChatInfo(appName = appName, icon = icon, sender = sender)
            chatDao.insertChatInfo(newChatInfo).toInt()
        }else{
            // Refresh the stored icon when a different one arrives
            if(icon != null && chatInfo.icon != icon){
                val newChatInfo = ChatInfo(id=chatInfo.id,appName = chatInfo.appName, icon = icon, sender =chatInfo.sender )
                chatDao.updateChatInfo(newChatInfo)
            }
            chatInfo.id
        }
        val updatedMessage = ChatMessage(
            id = message.id,
            isViewed = message.isViewed,
            chatId = chatId,
            originalMessage =  message.originalMessage,
            sender = message.sender,
            appName = message.appName,
            content = message.content,
            timestamp = message.timestamp,
        )
        database.receivedRepository.insert(updatedMessage)
        return chatId
    }
}
