package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.VoiceConversationHalfFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TypeConvertersForLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.NotificationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.TranslationServer;

/**
 * Job 11: the instant notification's "Text" shortcut opens MainActivity, whose splash follows
 * action_instantTextTranslation to the half-screen text translator (HalfScreenDialogFragment); "good morning" is typed
 * with English to Spanish, translated through the gtx stub, shown as the result and kept in TextTranslationHistory;
 * typing a second sentence makes Translate tappable again.
 * Job 12: its "Conversation" shortcut opens the half-screen conversation (VoiceConversationHalfFragment), whose
 * container settles at 50 dp on the 320x470 screen; one utterance from each mic comes back from the recognizer, is
 * translated, shown, listed, spoken and kept in VoiceConversationHistory.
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
    public void englishToSpanish() {
        AppLauncher.returningUser()
                .putString("SOURCE_LANGUAGE_CODE", "en").putString("SOURCE_LANGUAGE_NAME", "English")
                .putString("SOURCE_COUNTRY_CODE", "US")
                .putString("TARGET_LANGUAGE_CODE", "es").putString("TARGET_LANGUAGE_NAME", "Spanish")
                .putString("TARGET_COUNTRY_CODE", "ES").commit();
        AppLauncher.prepare();
    }

    private void openFromTheNotification(int action, int screen) {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        Intent shortcut = shadowOf(notification.actions[action].actionIntent).getSavedIntents()[0];
        activity = Robolectric.buildActivity(MainActivity.class, shortcut).setup().get();
        AppLauncher.await(() -> current() == screen);
        assertEquals(screen, current());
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
        openFromTheNotification(1, HALF_SCREEN);
        assertEquals("English", ((TextView) activity.findViewById(R.id.sourceLanguageName)).getText().toString());
        assertEquals("Spanish", ((TextView) activity.findViewById(R.id.targetLanguageName)).getText().toString());
        assertEquals("buenos días", translate("good morning"));
        AppLauncher.await(() -> historyRows() > 0);
        assertEquals(1, historyRows());
        assertEquals("Tarde buena mi amigo", translate("good evening my friend"));
    }

    private void say(int mic, String language, String words) {
        activity.findViewById(mic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent recognizer = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        assertEquals(language, recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        shadowOf(activity).receiveResult(recognizer, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words))));
    }

    private String savedConversation() {
        StringBuilder rows = new StringBuilder();
        try (Cursor c = SaveDataDB.getInstance(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT sourceText, targetText, micType FROM VoiceConversationHistory ORDER BY id")) {
            while (c.moveToNext()) {
                rows.append(c.getString(0)).append(" > ").append(c.getString(1).trim()).append(" (").append(c.getString(2)).append(") ");
            }
        }
        return rows.toString();
    }

    @Test
    public void oneUtteranceFromEachMicIsShownSpokenAndSaved() {
        openFromTheNotification(2, R.id.voiceConversationHalfFragment);
        VoiceConversationHalfFragment half = (VoiceConversationHalfFragment) activity.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(50, half.binding.container.getHeight());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        say(R.id.sourceMic, "en-US", "good morning my friend");
        AppLauncher.await(() -> half.binding.translatedText.getText().length() > 0);
        assertEquals("good morning my friend", half.binding.sourceText.getText().toString());
        assertEquals("buenos días Mi amigo", half.binding.translatedText.getText().toString().trim());

        say(R.id.targetMic, "es-ES", "hola");
        AppLauncher.await(() -> half.binding.sourceText.getText().toString().trim().equals("hello"));
        assertEquals("hola", half.binding.translatedText.getText().toString());
        assertEquals("hello", half.binding.sourceText.getText().toString().trim());

        assertEquals(2, half.getVoiceConversationAdapter().getItemCount());
        assertEquals(Arrays.asList("buenos días Mi amigo", "hello"), shadowOf(half.getTextToSpeechEngine()).getSpokenTextList()
                .stream().map(String::trim).collect(Collectors.toList()));
        // The engine reports speech on the source side (the utterance's id): its icon turns a red stop, then back.
        UtteranceProgressListener progress = shadowOf(half.getTextToSpeechEngine()).getUtteranceProgressListener();
        progress.onStart("SOURCE");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(half.binding.sourceIcon.getColorFilter());
        progress.onDone("SOURCE");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(half.binding.sourceIcon.getColorFilter());
        String saved = "good morning my friend > buenos días Mi amigo (SOURCE) hola > hello (TRANSLATED) ";
        AppLauncher.await(() -> savedConversation().equals(saved));
        assertEquals(saved, savedConversation());
        // Each row keeps the language that was spoken into its mic: English, then Spanish.
        StringBuilder spoken = new StringBuilder();
        try (Cursor c = SaveDataDB.getInstance(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT sourceLangModel FROM VoiceConversationHistory ORDER BY id")) {
            while (c.moveToNext()) {
                spoken.append(TypeConvertersForLanguageModel.fromJson(c.getString(0)).getKey()).append(' ');
            }
        }
        assertEquals("en es ", spoken.toString());
    }

    /** The half screen is the only destination, so closing it ends the activity instead of leaving it empty. */
    @Test
    public void closingTheHalfConversationFinishesTheActivity() {
        openFromTheNotification(2, R.id.voiceConversationHalfFragment);
        activity.findViewById(R.id.closeButton).performClick();
        AppLauncher.await(() -> activity.isFinishing());
        assertTrue(activity.isFinishing());
    }
}
