package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;

import dictionary.DictionaryViewModel;
import stubs.server.DictionaryServer;

/** Dictionary (job 17): search, meanings, speak, share, empty search, unknown word. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    static DictionaryServer server;

    @BeforeClass public static void start() throws Exception { server = DictionaryServer.start(); }
    @AfterClass public static void stop() { server.stop(); }

    /** Each test gets a new Application, which starts Koin again. */
    @After public void stopKoin() { org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); }

    private MainActivity openDictionary() {
        AppLauncher.prepare();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = c.get();
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(2131362377);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void search(MainActivity activity, String word) throws Exception {
        ((TextView) activity.findViewById(R.id.edtSearch)).setText(word);
        activity.findViewById(R.id.icSearch).performClick();
        AppLauncher.await(() -> activity.findViewById(R.id.wordRecyclerView).getVisibility() == View.VISIBLE);
    }

    @Test public void searchShowsMeaningsAndSpeakAndShareAct() throws Exception {
        MainActivity activity = openDictionary();
        search(activity, "ephemeral");
        RecyclerView list = activity.findViewById(R.id.wordRecyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount()); // header + adjective + noun
        list.measure(0, 0); list.layout(0, 0, 480, 4000);
        View header = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Ephemeral", ((TextView) header.findViewById(R.id.wordText)).getText().toString());
        header.findViewById(R.id.speakButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The engine reports ready as the device's would; the word asked for before then is spoken.
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        assertEquals("ephemeral", engine.getLastSpokenText());
        header.findViewById(R.id.shareButton2).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("adjective: Lasting for a very short time."));
    }

    @Test public void unknownWordShowsEmptyState() throws Exception {
        MainActivity activity = openDictionary();
        search(activity, "qwzx");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyStateView).getVisibility());
    }

    @Test public void emptySearchStartsNothing() {
        DictionaryViewModel viewModel = new DictionaryViewModel();
        viewModel.setQuery("");
        viewModel.search();
        assertFalse(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel).getCoroutineContext()
                .get(kotlinx.coroutines.Job.Key).getChildren().iterator().hasNext());
        assertNull(viewModel.wordData.getValue());
    }
}
