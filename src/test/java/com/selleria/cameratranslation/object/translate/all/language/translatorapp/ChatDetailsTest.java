package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.notificationchat.data.database.ChatDatabase;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.notiChat.MyNotificationListenerService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import app.chat.model.ChatInfo;
import app.chat.model.ChatMessage;
import stubs.server.TranslationServer;

/** Notification chat (job 14): the inbox lists a stored chat; opened, it shows its messages with translations; a reply is translated and handed to WhatsApp. */
@RunWith(RobolectricTestRunner.class)
public class ChatDetailsTest {
    /** The phone's contacts: Ana has a number. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            if (args != null && "Ana".equals(args[0])) c.addRow(new Object[]{"Ana", "+34600111222"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @After public void stopKoin() { org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue(AppLauncher.await(done));
    }

    @Test public void openChatReadTranslationsAndSendTranslatedReply() throws Exception {
        TranslationServer.start();
        AppLauncher.prepare();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // WhatsApp is installed and opens its send links.
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(whatsApp, filter);

        MainActivity activity = AppLauncher.startFromLauncher();
        // Two WhatsApp messages from Ana, stored and translated by the listener service.
        ChatDatabase db = KoinJavaComponent.get(ChatDatabase.class);
        Thread writer = new Thread(() -> {
            int chatId = (int) db.chatDao().insertChatInfo(new ChatInfo(0, "com.whatsapp", null, "Ana"));
            db.receivedMessageDao().insert(new ChatMessage(0, chatId, "Hola", "es", "Hello", "en", 1000L, false));
            db.receivedMessageDao().insert(new ChatMessage(0, chatId, "Gracias", "es", "Thank you", "en", 2000L, false));
        });
        writer.start();
        writer.join();

        // The inbox lists Ana's chat with its last translated message and unread count; tap it.
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(2131362249);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView inbox = activity.findViewById(R.id.recyclerView6);
        waitFor(() -> inbox.getAdapter().getItemCount() == 1);
        inbox.measure(0, 0); inbox.layout(0, 0, 480, 2000);
        View row = inbox.getLayoutManager().findViewByPosition(0);
        assertEquals("Ana", ((TextView) row.findViewById(R.id.nameView)).getText().toString());
        assertEquals("Thank you", ((TextView) row.findViewById(R.id.previewView)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.unreadBadge)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2131362232, Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination().getId());

        // Both messages with their translations.
        RecyclerView chat = activity.findViewById(R.id.rvChat);
        waitFor(() -> chat.getAdapter() != null && chat.getAdapter().getItemCount() == 2);
        chat.measure(0, 0); chat.layout(0, 0, 480, 4000);
        View first = chat.getLayoutManager().findViewByPosition(0), second = chat.getLayoutManager().findViewByPosition(1);
        assertEquals("Hola", ((TextView) first.findViewById(R.id.txtOriginal)).getText().toString());
        assertEquals("Hello", ((TextView) first.findViewById(R.id.txtTranslated)).getText().toString());
        assertEquals("Gracias", ((TextView) second.findViewById(R.id.txtOriginal)).getText().toString());
        assertEquals("Thank you", ((TextView) second.findViewById(R.id.txtTranslated)).getText().toString());
        assertEquals("Ana", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

        // Reply in Spanish: pick the target language, type, translate, send.
        activity.findViewById(R.id.layoutTargetLanguage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment details = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment();
        DialogFragment languages = (DialogFragment) details.getChildFragmentManager().findFragmentByTag("LanguageSelectionDialog");
        ListView list = (ListView) languages.getView();
        int spanish = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) if ("Spanish".equals(list.getAdapter().getItem(i))) spanish = i;
        list.performItemClick(null, spanish, spanish);
        waitFor(() -> "Spanish".equals(((TextView) activity.findViewById(R.id.tvTargetLanguage)).getText().toString()));

        ((EditText) activity.findViewById(R.id.etFlowA)).setText("Thank you, see you tomorrow");
        activity.findViewById(R.id.btnTranslateFlowA).performClick();
        waitFor(() -> activity.findViewById(R.id.btnSend).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btnSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(sent);
        assertEquals("com.whatsapp", sent.intent.getPackage());
        Uri link = sent.intent.getData();
        assertEquals("api.whatsapp.com", link.getHost());
        assertTrue(link.toString(), link.getEncodedQuery().startsWith("phone=+34600111222&")); // the contact's number as stored
        String text = link.getQueryParameter("text");
        assertFalse(text.isEmpty());
        assertNotEquals("Thank you, see you tomorrow", text);

        // Back from WhatsApp: the translated reply joins the chat.
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, null);
        waitFor(() -> chat.getAdapter().getItemCount() == 3);
    }

    /** Tapping the noti_chat notification that a watched message raised opens that chat. */
    @Test public void notiChatNotificationOpensThatChat() throws Exception {
        TranslationServer.start();
        AppLauncher.prepare();
        Application app = RuntimeEnvironment.getApplication();
        MyNotificationListenerService service = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        Notification posted = new Notification.Builder(app, "c").setContentTitle("Ana").setContentText("hola").build();
        service.onNotificationPosted(new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, Process.myUid(), 0, 0,
                posted, Process.myUserHandle(), 1000L));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        waitFor(() -> shadowOf(nm).size() == 1);
        Intent tapped = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntents()[0];
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        waitFor(() -> Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination().getId() == 2131362232);
        waitFor(() -> "Ana".equals(((TextView) activity.findViewById(R.id.tvTitle)).getText().toString()));
    }
}
