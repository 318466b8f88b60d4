package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.ConstantsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** History (job 18): two saved translations of one day are listed, removing one leaves the other; delete all empties the screen and the table. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private static final int HOME = 2131362341, HISTORY = 2131361830;

    @After public void stopKoin() { org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); }

    /** A returning user launches the app from the launcher and reaches home. */
    static MainActivity openHome() throws Exception {
        AppLauncher.returningUser().commit();
        MainActivity activity = AppLauncher.startFromLauncher();
        AppLauncher.await(() -> activity.navController.getCurrentDestination().getId() == HOME);
        assertEquals(HOME, activity.navController.getCurrentDestination().getId());
        return activity;
    }

    /** Home loads the saved history; the history button opens the screen. */
    static void openHistory(MainActivity activity) throws Exception {
        AppLauncher.await(() -> ConstantsUtils.INSTANCE.getHistoryList() != null && !ConstantsUtils.INSTANCE.getHistoryList().isEmpty());
        activity.navController.navigate(HISTORY);
        shadowOf(Looper.getMainLooper()).idle();
        View list = activity.findViewById(R.id.historyList);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    private static void saveTextTranslation(SupportSQLiteDatabase db, String source, String target) {
        ContentValues v = new ContentValues();
        v.put("time", System.currentTimeMillis()); v.put("sourceLang", "English"); v.put("sourceLangModel", "{}");
        v.put("sourceText", source); v.put("targetLang", "Spanish"); v.put("targetLangModel", "{}");
        v.put("targetText", target); v.put("cTimeStamp", "18-12-2026"); v.put("isFav", 0);
        db.insert("TextTranslationHistory", SQLiteDatabase.CONFLICT_ABORT, v);
    }

    @Test public void twoTranslationsAreListedAndDeleteAllEmptiesHistory() throws Exception {
        AppLauncher.prepare();
        ConstantsUtils.INSTANCE.setHistoryList(null);
        SupportSQLiteDatabase db = SaveDataDB.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
        saveTextTranslation(db, "good morning", "buenos dias");
        saveTextTranslation(db, "thank you", "gracias");
        // An older day's translation is listed below that day's group.
        saveTextTranslation(db, "see you", "hasta luego");
        db.execSQL("UPDATE TextTranslationHistory SET cTimeStamp = '17-12-2026' WHERE sourceText = 'see you'");

        MainActivity activity = openHome();
        openHistory(activity);
        List<String> shown = texts(activity.findViewById(R.id.historyList));
        assertTrue(shown.toString(), shown.contains("buenos dias") && shown.contains("gracias"));

        // Remove one of the two same-day translations from its row's menu: the other stays listed.
        View menu = HistoryShareTest.find(activity.findViewById(R.id.historyList), R.id.icon2);
        String removed = texts((View) menu.getParent().getParent()).contains("gracias") ? "gracias" : "buenos dias";
        String kept = removed.equals("gracias") ? "buenos dias" : "gracias";
        menu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HistoryShareTest.choose(R.id.remove);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        shown = texts(activity.findViewById(R.id.historyList));
        assertTrue(shown.toString(), shown.contains(kept) && !shown.contains(removed));

        activity.findViewById(R.id.deleteAllButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirmDeleteAllHistory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
        AppLauncher.await(() -> {
            try (android.database.Cursor c = db.query("SELECT COUNT(*) FROM TextTranslationHistory")) {
                return c.moveToFirst() && c.getInt(0) == 0;
            }
        });
        try (android.database.Cursor c = db.query("SELECT COUNT(*) FROM TextTranslationHistory")) {
            assertTrue(c.moveToFirst());
            assertEquals(0, c.getInt(0));
        }
    }
}
