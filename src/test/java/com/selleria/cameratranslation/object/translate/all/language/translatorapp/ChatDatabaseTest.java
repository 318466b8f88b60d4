package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import com.selleria.cameratranslation.object.translate.all.language.notificationchat.data.database.ChatDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.chat.database.ChatDeleteTask;
import app.chat.database.ChatQueryTask;
import app.chat.database.ChatWriteTask;
import app.chat.model.ChatInfo;
import app.chat.model.ChatMessage;
import app.chat.model.MessageSentEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import relation.ChatWithMessages;

/** The notification-chat Room database: a chat row, its received and sent messages, the latest message, marking read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatDatabaseTest {
    @Test
    public void storesChatWithMessagesAndLatestReceived() throws Exception {
        ChatDatabase db = Room.inMemoryDatabaseBuilder(org.robolectric.RuntimeEnvironment.getApplication(), ChatDatabase.class).allowMainThreadQueries().build();
        long chatId = (Long) new ChatWriteTask(db.chatDao(), new ChatInfo(0, "com.whatsapp", null, "Ana"), 0).call();
        assertTrue(chatId > 0);
        db.receivedMessageDao().queryAdapter.insert(new ChatMessage(0, (int) chatId, "hola", "es", "hello", "en", 1000L, false));
        db.receivedMessageDao().queryAdapter.insert(new ChatMessage(0, (int) chatId, "adios", "es", "goodbye", "en", 2000L, false));
        db.sentMessageDao().queryAdapter.insert(new MessageSentEntity(0, (int) chatId, "thanks", "en", "gracias", "es", 3000L));

        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM chats WHERE chatId = ?", 1);
        q.bindLong(1, chatId);
        ChatWithMessages chat = (ChatWithMessages) new ChatQueryTask(db.chatDao(), q, 2).call();
        assertEquals("Ana", chat.chat.sender);
        assertEquals(2, chat.receivedMessages.size());
        assertEquals("gracias", ((MessageSentEntity) chat.sentMessages.get(0)).translatedReply);

        ChatMessage latest = (ChatMessage) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(db.receivedMessageDao().observeLatestReceived((int) chatId), cont));
        assertEquals("goodbye", latest.translatedMessage);
        assertFalse(latest.isViewed);

        new ChatDeleteTask(db.receivedMessageDao(), (int) chatId).call();
        ChatMessage read = (ChatMessage) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(db.receivedMessageDao().observeLatestReceived((int) chatId), cont));
        assertTrue(read.isViewed);
        db.close();
    }

    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }
}
