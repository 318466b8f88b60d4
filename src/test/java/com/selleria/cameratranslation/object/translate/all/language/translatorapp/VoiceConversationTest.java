package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;

import java.util.ArrayList;
import java.util.Arrays;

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
 * Job 10: from home (launcher intent, splash, home) the voice conversation card opens VoiceConversationFragment
 * (2131363598); the source mic asks the recognizer, whose answer "good morning" comes back as the activity result the
 * screen registered for; it is translated English to Spanish through the gtx stub, shown on the other side and in the
 * conversation list, and saved to SaveDataDB's VoiceConversationHistory.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceConversationTest {
    private static final int HOME = 2131362341;
    private static final int VOICE_CONVERSATION = 2131363598;
    private MainActivity activity;

    @BeforeClass
    public static void startStubs() throws Exception {
        TranslationServer.start();
    }

    @Before
    public void openHome() {
        AppLauncher.returningUser()
                .putString("SOURCE_LANGUAGE_CODE", "en").putString("SOURCE_LANGUAGE_NAME", "English")
                .putString("SOURCE_COUNTRY_CODE", "US")
                .putString("TARGET_LANGUAGE_CODE", "es").putString("TARGET_LANGUAGE_NAME", "Spanish")
                .putString("TARGET_COUNTRY_CODE", "ES").commit();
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

    private int savedRows() {
        try (Cursor c = SaveDataDB.getInstance(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT targetText FROM VoiceConversationHistory WHERE sourceText = 'good morning'")) {
            return c.moveToFirst() && "buenos días".equals(c.getString(0).trim()) ? c.getCount() : 0;
        }
    }

    @Test
    public void spokenGoodMorningIsTranslatedListedAndSaved() {
        activity.findViewById(R.id.llVoiceConversation).performClick();
        AppLauncher.await(() -> activity.findViewById(R.id.sourceMic) != null);
        assertEquals(VOICE_CONVERSATION, current());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.findViewById(R.id.sourceMic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent recognizer = shadowOf(activity).getNextStartedActivity();
        assertNotNull(recognizer);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        assertEquals("en-US", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        Intent spoken = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("good morning")));
        shadowOf(activity).receiveResult(recognizer, Activity.RESULT_OK, spoken);
        TextView translated = activity.findViewById(R.id.translatedLangText);
        AppLauncher.await(() -> translated.getText().length() > 0);
        assertEquals("good morning", ((TextView) activity.findViewById(R.id.sourceLangText)).getText().toString());
        assertEquals("buenos días", translated.getText().toString().trim());

        RecyclerView list = activity.findViewById(R.id.recyclerVoiceConversation);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("good morning", ((TextView) row.findViewById(R.id.sourceText)).getText().toString());
        assertEquals("buenos días", ((TextView) row.findViewById(R.id.targetText)).getText().toString().trim());

        AppLauncher.await(() -> savedRows() > 0);
        assertEquals(1, savedRows());
    }
}
