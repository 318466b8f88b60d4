package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.service.notiChat

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import app.chat.database.ChatQueryTask
import app.chat.database.ChatWriteTask
import app.chat.model.ChatInfo
import app.chat.model.ChatMessage
import com.selleria.cameratranslation.`object`.translate.all.language.notificationchat.data.database.ChatDatabase
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import java.util.Locale
import java.util.concurrent.Executors
import org.koin.core.context.GlobalContext
import translation.GtxTranslationCallback
import translation.KoinHelper
import translation.TranslationCallback

/**
 * Reads the notifications of the watched messaging apps, stores each message in the chat
 * database (chats, messages_received), translates it into the device language and posts the
 * "noti_chat" notification that opens that chat.
 */
class MyNotificationListenerService : NotificationListenerService() {
    val tag = "NotificationListener"
    private val io = Executors.newSingleThreadExecutor()

    private val database: ChatDatabase by lazy {
        GlobalContext.getOrNull()?.getOrNull<ChatDatabase>()
            ?: Room.databaseBuilder(applicationContext, ChatDatabase::class.java, "chat_database").build()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val packageName = sbn.packageName
        if (packageName !in packages) return
        val notification = sbn.notification
        if (notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) return
        val extras = notification.extras
        val sender = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: return
        val message = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: return
        if (blacklistedKeywords.any { message.contains(it, ignoreCase = true) }) return
        val picture = extras.get(Notification.EXTRA_LARGE_ICON) as? Bitmap
        Log.d(tag, "onNotificationPosted: $packageName $sender")
        io.execute {
            val chatId = chatIdFor(packageName, sender, picture)
            val messageId = database.receivedMessageDao().queryAdapter.insertAndReturnId(
                ChatMessage(0, chatId, message, null, null, null, sbn.postTime, false)
            )
            translate(message) { translated ->
                io.execute {
                    val update = database.receivedMessageDao().deleteAdapter.acquire()
                    update.bindString(1, translated)
                    update.bindString(2, targetLanguage())
                    update.bindLong(3, messageId)
                    database.runInTransaction { update.executeUpdateDelete() }
                    database.receivedMessageDao().deleteAdapter.release(update)
                    showNotification(chatId, packageName, sender, translated)
                }
            }
        }
    }

    // The chats row of this app and sender; a new one is added for a first message.
    private fun chatIdFor(packageName: String, sender: String, picture: Bitmap?): Int {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM chats WHERE appName = ? AND sender = ?", 2)
        query.bindString(1, packageName)
        query.bindString(2, sender)
        val chat = ChatQueryTask(database.chatDao(), query, 3).call() as ChatInfo?
        if (chat != null) return chat.chatId
        return (ChatWriteTask(database.chatDao(), ChatInfo(0, packageName, picture, sender), 0).call() as Long).toInt()
    }

    private fun targetLanguage(): String = Locale.getDefault().language

    private fun translate(text: String, onDone: (String) -> Unit) {
        // The Google gtx call of translation.Companion.translateWithGoogle (source "auto").
        KoinHelper.api.getTranslation("gtx", "auto", targetLanguage(), "t", text).enqueue(GtxTranslationCallback(object : TranslationCallback {
            override fun getApiTranslatedText(text: String) = onDone(text)
            override fun errorMessage(message: String) {
                Log.e(tag, "translate: $message")
            }
        }))
    }

    private fun showNotification(chatId: Int, packageName: String, sender: String, translated: String) {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Notification Listener Service", NotificationManager.IMPORTANCE_LOW))
        }
        val args = Bundle().apply {
            putString("valuee", "noti_chat")
            putInt("chatId", chatId)
            putString("chatPackage", packageName)
            putBoolean("isFromNotification", true)
        }
        val open = NavDeepLinkBuilder(this)
            .setGraph(R.xml.nav_graph)
            .setDestination(R.id.splashFragment)
            .setArguments(args)
            .createTaskStackBuilder()
            .getPendingIntent(chatId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_mark_as_read)
            .setContentTitle(sender)
            .setContentText(translated)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        manager.notify(chatId, notification)
    }

    companion object {
        const val CHANNEL_ID = "noti_chat"

        @JvmStatic
        var packages: Set<String> = setOf(
            "com.whatsapp", "com.whatsapp.w4b", "com.instagram.android", "com.facebook.orca", "org.telegram.messenger", "com.discord"
        )

        @JvmStatic
        var blacklistedKeywords: Set<String> = setOf("photo")
    }
}
