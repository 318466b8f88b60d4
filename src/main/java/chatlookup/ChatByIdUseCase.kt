package chatlookup

import com.selleria.cameratranslation.`object`.translate.all.language.notificationchat.data.database.ChatDatabase

/** Looks chats up by id in the notification-chat database; the dashboard resolves it through Koin (di/AppModule.kt). */
class ChatByIdUseCase(val database: ChatDatabase)
