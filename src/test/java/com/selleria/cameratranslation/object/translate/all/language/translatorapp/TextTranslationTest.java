package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.TranslationServer;

/**
 * Job 7: from home (launcher intent, splash, home) the text translation screen (2131363429) is opened; "good morning"
 * is typed with English to Spanish and translated through the gtx stub (apertium); the result shows, copy, share,
 * favourite and history act; an empty field translates nothing and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class TextTranslationTest {
    private static final int HOME = 2131362341;
    private static final int TEXT_TRANSLATION = 2131363429;
    private MainActivity activity;

    @BeforeClass
    public static void startStubs() throws Exception {
        TranslationServer.start();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PhotoTranslator_VisioRob", Context.MODE_PRIVATE);
    }

    @Before
    public void openTextScreen() {
        AppLauncher.returningUser()
                .putString("SOURCE_LANGUAGE_CODE", "en").putString("TARGET_LANGUAGE_CODE", "es")
                .putString("SOURCE_LANGUAGE_NAME", "English").putString("TARGET_LANGUAGE_NAME", "Spanish").commit();
        AppLauncher.prepare();
        activity = AppLauncher.startFromLauncher();
        AppLauncher.await(() -> activity.navController.getCurrentDestination().getId() == HOME);
        activity.navController.navigate(TEXT_TRANSLATION);
        AppLauncher.await(() -> activity.findViewById(R.id.translateText) != null);
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private int rows(String table) {
        try (Cursor c = SaveDataDB.getInstance(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT sourceText, targetText FROM " + table + " WHERE sourceText = 'good morning'")) {
            return c.getCount();
        }
    }

    @Test
    public void goodMorningIsTranslatedToSpanishAndCanBeCopiedSharedAndKept() {
        ((EditText) activity.findViewById(R.id.translateText)).setText("good morning");
        activity.findViewById(R.id.btnTranslate).performClick();
        TextView result = activity.findViewById(R.id.resultText);
        AppLauncher.await(() -> result.getText().length() > 0);
        assertEquals("buenos días", result.getText().toString().trim());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.resultGroup).getVisibility());
        AppLauncher.await(() -> rows("TextTranslationHistory") > 0);
        assertEquals(1, rows("TextTranslationHistory"));

        activity.findViewById(R.id.btnCopyResult).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(result.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(result.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.btnFavorite).performClick();
        AppLauncher.await(() -> rows("TextTranslationSave") > 0);
        assertEquals(1, rows("TextTranslationSave"));
    }

    /** After a translation each image button of the screen shows its placeholder, with its word beside it. */
    @Test
    public void imageButtonsShowWithTheirWords() {
        ((EditText) activity.findViewById(R.id.translateText)).setText("good morning");
        activity.findViewById(R.id.btnTranslate).performClick();
        AppLauncher.await(() -> ((TextView) activity.findViewById(R.id.resultText)).getText().length() > 0);
        int[] buttons = {R.id.btnBack, R.id.btnSwapLanguages, R.id.btnMic, R.id.btnCopyResult, R.id.btnShare,
                R.id.btnFavorite, R.id.btnHistory, R.id.btnDelete};
        String[] words = {"Back", "Swap", "Mic", "Copy", "Share", "Favourite", "History", "Delete"};
        for (int i = 0; i < buttons.length; i++) {
            ImageView button = activity.findViewById(buttons[i]);
            assertTrue(words[i], button.isShown() && button.getWidth() > 0);
            assertNotNull(words[i], button.getDrawable());
            ViewGroup parent = (ViewGroup) button.getParent();
            TextView word = (TextView) parent.getChildAt(parent.indexOfChild(button) + 1);
            assertTrue(word.isShown());
            assertEquals(words[i], word.getText().toString());
        }
    }

    @Test
    public void anEmptyFieldTranslatesNothingAndSaysSo() {
        activity.findViewById(R.id.btnTranslate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Enter Some Text", ShadowToast.getTextOfLatestToast());
        assertEquals("Field can't be blank", ((EditText) activity.findViewById(R.id.translateText)).getError().toString());
        assertFalse(activity.findViewById(R.id.resultGroup).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPairTheTranslatorLacksShowsItsErrorAndKeepsTranslateUsable() {
        prefs().edit().putString("TARGET_LANGUAGE_CODE", "ja").commit();
        ((EditText) activity.findViewById(R.id.translateText)).setText("good morning");
        activity.findViewById(R.id.btnTranslate).performClick();
        AppLauncher.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No Translation available.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.btnTranslate).isEnabled());
    }
}
