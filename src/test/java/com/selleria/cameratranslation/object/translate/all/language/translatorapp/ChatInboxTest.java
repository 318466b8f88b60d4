package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.notificationchat.data.database.ChatDatabase;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.chat.model.ChatInfo;
import app.chat.model.ChatMessage;

/** Notification chat (job 14): the inbox lists a stored chat with its last translated message and unread count. */
@RunWith(RobolectricTestRunner.class)
public class ChatInboxTest {
    /** Each test gets a new Application, which starts Koin again. */
    @After public void stopKoin() { org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); }

    @Test public void inboxListsAStoredChat() throws Exception {
        AppLauncher.prepare();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // What the listener service stores for a received WhatsApp message (Room refuses the main thread).
        ChatDatabase db = KoinJavaComponent.get(ChatDatabase.class);
        Thread writer = new Thread(() -> {
            int chatId = (int) db.chatDao().insertChatInfo(new ChatInfo(0, "com.whatsapp", null, "Ana"));
            db.receivedMessageDao().insert(new ChatMessage(0, chatId, "Hola", "es", "Hello", "en", 1000L, false));
        });
        writer.start();
        writer.join();

        Navigation.findNavController(activity, R.id.navHostFragment).navigate(2131362249);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView6);
        AppLauncher.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0); list.layout(0, 0, 480, 2000);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Ana", ((TextView) row.findViewById(R.id.nameView)).getText().toString());
        assertEquals("Hello", ((TextView) row.findViewById(R.id.previewView)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.unreadBadge)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }
}
