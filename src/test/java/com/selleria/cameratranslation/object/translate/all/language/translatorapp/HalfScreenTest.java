package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.NotificationService;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.TranslationServer;

/**
 * Job 11: the instant notification's "Text" shortcut opens MainActivity, whose splash follows
 * action_instantTextTranslation to the half-screen text translator (HalfScreenDialogFragment); "good morning" is typed
 * with English to Spanish, translated through the gtx stub, shown as the result and kept in TextTranslationHistory;
 * typing a second sentence makes Translate tappable again.
 */
@RunWith(RobolectricTestRunner.class)
public class HalfScreenTest {
    private static final int HALF_SCREEN = R.id.halfScreenDialogFragment;
    private MainActivity activity;

    @BeforeClass
    public static void startStubs() throws Exception {
        TranslationServer.start();
    }

    @Before
    public void openFromTheNotification() {
        AppLauncher.returningUser()
                .putString("SOURCE_LANGUAGE_CODE", "en").putString("SOURCE_LANGUAGE_NAME", "English")
                .putString("SOURCE_COUNTRY_CODE", "US")
                .putString("TARGET_LANGUAGE_CODE", "es").putString("TARGET_LANGUAGE_NAME", "Spanish")
                .putString("TARGET_COUNTRY_CODE", "ES").commit();
        AppLauncher.prepare();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        Intent text = shadowOf(notification.actions[1].actionIntent).getSavedIntents()[0];
        activity = Robolectric.buildActivity(MainActivity.class, text).setup().get();
        AppLauncher.await(() -> current() == HALF_SCREEN);
        assertEquals(HALF_SCREEN, current());
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private int current() {
        return activity.navController.getCurrentDestination().getId();
    }

    private int historyRows() {
        try (Cursor c = SaveDataDB.getInstance(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT targetText FROM TextTranslationHistory WHERE sourceText = 'good morning'")) {
            return c.getCount();
        }
    }

    /** Types text and taps Translate, which typing must have made tappable at a finger's size; returns the result once it shows. */
    private String translate(String text) {
        TextView result = activity.findViewById(R.id.resultText);
        String before = result.getText().toString();
        ((EditText) activity.findViewById(R.id.sourceInput)).setText(text);
        View button = activity.findViewById(R.id.btnTranslate);
        assertTrue(button.isShown() && button.isEnabled() && button.getWidth() >= 48 && button.getHeight() >= 48);
        button.performClick();
        AppLauncher.await(() -> !result.getText().toString().equals(before));
        return result.getText().toString().trim();
    }

    @Test
    public void typedTextIsTranslatedShownAndKeptInHistory() {
        assertEquals("English", ((TextView) activity.findViewById(R.id.sourceLanguageName)).getText().toString());
        assertEquals("Spanish", ((TextView) activity.findViewById(R.id.targetLanguageName)).getText().toString());
        assertEquals("buenos días", translate("good morning"));
        AppLauncher.await(() -> historyRows() > 0);
        assertEquals(1, historyRows());
        assertEquals("Tarde buena mi amigo", translate("good evening my friend"));
    }
}
