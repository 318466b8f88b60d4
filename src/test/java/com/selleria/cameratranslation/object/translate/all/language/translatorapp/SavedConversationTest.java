package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Job 10, saved conversations: the voice screen's history button opens the conversation list (chatHistory);
 * a conversation saved under a name (Conversations + SaveUserChat) is found in SavedChat's list, opened (its
 * messages show), renamed through the row menu (both tables follow) and deleted (rows and list entry go).
 */
@RunWith(RobolectricTestRunner.class)
public class SavedConversationTest {
    private static final int HOME = 2131362341;
    private MainActivity activity;

    @Before
    public void openHome() {
        AppLauncher.returningUser()
                .putString("SOURCE_LANGUAGE_CODE", "en").putString("SOURCE_LANGUAGE_NAME", "English")
                .putString("TARGET_LANGUAGE_CODE", "es").putString("TARGET_LANGUAGE_NAME", "Spanish").commit();
        AppLauncher.prepare();
        activity = AppLauncher.startFromLauncher();
        AppLauncher.await(() -> current() == HOME);
        assertEquals(HOME, current());
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private int current() {
        return activity.navController.getCurrentDestination().getId();
    }

    private SupportSQLiteDatabase db() {
        return SaveDataDB.getInstance(activity).getOpenHelper().getWritableDatabase();
    }

    private int count(String sql, String arg) {
        try (Cursor c = db().query(sql, new Object[]{arg})) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    private View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private void chooseFromRowMenu(RecyclerView list, int item) {
        row(list).findViewById(R.id.btn_more_options_history).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedConversationIsListedOpenedRenamedAndDeleted() {
        // The voice screen's history button leads to the conversation list.
        activity.findViewById(R.id.llVoiceConversation).performClick();
        AppLauncher.await(() -> activity.findViewById(R.id.icViewHistory) != null);
        activity.findViewById(R.id.icViewHistory).performClick();
        AppLauncher.await(() -> current() == R.id.chatHistory);
        assertEquals(R.id.chatHistory, current());

        // A conversation saved under a name.
        ContentValues name = new ContentValues();
        name.put("conversationName", "Trip");
        db().insert("Conversations", SQLiteDatabase.CONFLICT_ABORT, name);
        db().execSQL("INSERT INTO SaveUserChat (chatName, sourceText, targetText, sourceLangName, targetLangName,"
                + " sourceFlag, targetFlag, `check`) VALUES (?, ?, ?, ?, ?, 0, 0, 0)",
                new Object[]{"Trip", "where is the station", "dónde está la estación", "English", "Spanish"});

        activity.navController.navigate(R.id.savedChat);
        AppLauncher.await(() -> activity.findViewById(R.id.savedChatMessages) != null);
        androidx.fragment.app.Fragment savedChat = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = savedChat.requireView().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Trip", ((TextView) row(list).findViewById(R.id.img)).getText().toString());

        // Open it: its messages show.
        row(list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("where is the station\ndónde está la estación",
                ((TextView) activity.findViewById(R.id.savedChatMessages)).getText().toString());

        // Rename it.
        chooseFromRowMenu(list, R.id.editChat);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etChangeName)).setText("Station trip");
        dialog.findViewById(R.id.btnSaveEdit).performClick();
        AppLauncher.await(() -> count("SELECT COUNT(*) FROM SaveUserChat WHERE chatName = ?", "Station trip") == 1);
        assertEquals(1, count("SELECT COUNT(*) FROM Conversations WHERE conversationName = ?", "Station trip"));
        assertEquals(1, count("SELECT COUNT(*) FROM SaveUserChat WHERE chatName = ?", "Station trip"));
        assertEquals(0, count("SELECT COUNT(*) FROM Conversations WHERE conversationName = ?", "Trip"));
        assertEquals("Station trip", ((TextView) row(list).findViewById(R.id.img)).getText().toString());

        // Delete it.
        chooseFromRowMenu(list, R.id.deleteChat);
        assertEquals(0, list.getAdapter().getItemCount());
        AppLauncher.await(() -> count("SELECT COUNT(*) FROM SaveUserChat WHERE chatName = ?", "Station trip") == 0
                && count("SELECT COUNT(*) FROM Conversations WHERE conversationName = ?", "Station trip") == 0);
        assertEquals(0, count("SELECT COUNT(*) FROM Conversations WHERE conversationName = ?", "Station trip"));
        assertEquals(0, count("SELECT COUNT(*) FROM SaveUserChat WHERE chatName = ?", "Station trip"));
    }

    @Test
    public void moreOptionsOfARowFurtherDownTheListOpensItsMenu() {
        // Enough saved conversations that the list scrolls.
        for (int i = 1; i <= 12; i++) {
            ContentValues name = new ContentValues();
            name.put("conversationName", "Trip " + i);
            db().insert("Conversations", SQLiteDatabase.CONFLICT_ABORT, name);
        }
        activity.navController.navigate(R.id.savedChat);
        AppLauncher.await(() -> activity.findViewById(R.id.savedChatMessages) != null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(12, list.getAdapter().getItemCount());

        // Scroll to the bottom and open the last row's more-options menu.
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(11).itemView;
        assertEquals("Trip 12", ((TextView) row.findViewById(R.id.img)).getText().toString());
        View more = row.findViewById(R.id.btn_more_options_history);
        more.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu);
        assertSame(more, org.robolectric.util.ReflectionHelpers.getField(menu, "mAnchor"));
    }
}
