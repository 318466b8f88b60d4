package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import com.selleria.cameratranslation.object.translate.all.language.notificationchat.data.database.ChatDatabase;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.notiChat.MyNotificationListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.chat.database.ChatQueryTask;
import app.chat.model.ChatMessage;
import relation.ChatWithMessages;
import stubs.server.TranslationServer;

/** Messaging-app notifications are stored per chat with their translation and raise the noti_chat notification; other apps are ignored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationChatListenerTest {
    private static StatusBarNotification posted(String pkg, String sender, String text, long time) {
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setContentTitle(sender).setContentText(text).build();
        return new StatusBarNotification(pkg, pkg, (int) time, null, Process.myUid(), 0, 0, n, Process.myUserHandle(), time);
    }

    private static int translatedCount(ChatDatabase db) {
        try (android.database.Cursor c = db.query("SELECT COUNT(*) FROM messages_received WHERE translatedMessage IS NOT NULL", null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    @Test
    public void storesAndTranslatesWatchedMessages() throws Exception {
        TranslationServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MyNotificationListenerService service = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        service.onNotificationPosted(posted("com.example.other", "Spam", "hola", 500L));
        service.onNotificationPosted(posted("com.whatsapp", "Ana", "hola", 1000L));
        service.onNotificationPosted(posted("com.whatsapp", "Ana", "gracias", 2000L));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ChatDatabase db = Room.databaseBuilder(app, ChatDatabase.class, "chat_database").allowMainThreadQueries().build();
        for (int i = 0; i < 300 && translatedCount(db) < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Thread.sleep(300);
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM chats", 0);
        ChatWithMessages chat = (ChatWithMessages) new ChatQueryTask(db.chatDao(), q, 2).call();
        assertEquals("com.whatsapp", chat.chat.appName);
        assertEquals("Ana", chat.chat.sender);
        assertEquals(2, chat.receivedMessages.size());
        for (Object m : chat.receivedMessages) {
            ChatMessage message = (ChatMessage) m;
            assertNotEquals(null, message.translatedMessage);
            assertNotEquals(message.originalMessage, message.translatedMessage);
        }
        assertEquals(1, shadowOf(nm).size()); // one notification per chat (id = chatId)
        Notification shown = shadowOf(nm).getNotification(chat.chat.chatId);
        Bundle args = shadowOf(shown.contentIntent).getSavedIntents()[0].getBundleExtra("android-support-nav:controller:deepLinkExtras");
        assertEquals("noti_chat", args.getString("valuee"));
        assertEquals(chat.chat.chatId, args.getInt("chatId"));
        assertEquals("com.whatsapp", args.getString("chatPackage"));
        db.close();
    }

    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }
}
