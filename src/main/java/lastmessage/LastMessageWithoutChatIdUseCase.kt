package lastmessage

import com.selleria.cameratranslation.`object`.translate.all.language.notificationchat.data.database.ChatDatabase

/** Reads the last received message that has no chat id yet; the dashboard resolves it through Koin (di/AppModule.kt). */
class LastMessageWithoutChatIdUseCase(val database: ChatDatabase)
