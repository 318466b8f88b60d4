package di

import androidx.room.Room
import app.chat2.DatabaseRef
import app.chat2.ChatIdChecker
import chatlookup.ChatByIdUseCase
import lastmessage.LastMessageWithoutChatIdUseCase
import com.selleria.cameratranslation.`object`.translate.all.language.notificationchat.data.database.ChatDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import chatdetails.ChatDetailsViewModel
import chat.ChatDataStore

/**
 * Koin definitions started by PhotoTranslation: the notification-chat database and what MainActivity,
 * the dashboard and the chat inbox resolve with get().
 */
val appModule = module {
    single { Room.databaseBuilder(androidContext(), ChatDatabase::class.java, "chat_database").build() }
    single { get<ChatDatabase>().chatDao() }
    single { get<ChatDatabase>().receivedMessageDao() }
    factory { DatabaseRef(get()) }
    factory { ChatIdChecker(get(), get()) }
    factory { ChatByIdUseCase(get()) }
    factory { LastMessageWithoutChatIdUseCase(get()) }
    viewModel { ChatDetailsViewModel(get(), ChatDataStore(androidContext())) }
}
