package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TextTranslationSave;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.adapters.FavouriteAdapter;

/** Offline translation (OfflineTranslation -> OfflineTranslationResultFragment) through ML Kit's stand-in on apertium; listen and favourite on the result. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTranslationTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue(AppLauncher.await(condition));
    }

    private static MainActivity openOffline() {
        AppLauncher.prepare();
        MainActivity activity = AppLauncher.startFromLauncher();
        shadowOf(Looper.getMainLooper()).idle();
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.action_to_offline);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the safe-click guard's 600 ms
        return activity;
    }

    @Test
    public void myBrotherReadsABookFromEnglishToSpanishIsShownSpokenAndKeptAsFavourite() throws InterruptedException {
        MainActivity activity = openOffline();
        // The stored pair (none yet: English to Spanish) names the offline screen's labels
        assertEquals("English", ((TextView) activity.findViewById(R.id.tvStaticSource)).getText().toString());
        assertEquals("Spanish", ((TextView) activity.findViewById(R.id.tvStaticTarget)).getText().toString());
        // Spanish picked as the offline target (OfflineLanguageSelectionTest picks through the list itself); the source is left at its English default
        PhotoTranslation.appViewModel.saveOfflineTargetLanguage(new CLanguageModel("Spanish", "es", "ES", "Unknown", true, 0, 1));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.etTextSearch)).setText("my brother reads a book");
        activity.findViewById(R.id.btnTranslate).performClick();
        await(() -> ((TextView) activity.findViewById(R.id.resultText)).getText().toString().equals("Mi hermano lee un libro"));
        assertEquals("English", ((TextView) activity.findViewById(R.id.txtInput)).getText().toString());
        assertEquals("Spanish", ((TextView) activity.findViewById(R.id.txtTo)).getText().toString());
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the safe-click guard
        activity.findViewById(R.id.btSpeakResult).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mi hermano lee un libro", engine.getLastSpokenText());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.favorite).performClick();
        await(() -> {
            try (android.database.Cursor c = SaveDataDB.getInstance(activity).getOpenHelper().getReadableDatabase().query("SELECT id FROM TextTranslationSave")) {
                return c.getCount() == 1;
            }
        });
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(2131361821);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView2);
        await(() -> list.getAdapter() != null && ((FavouriteAdapter) list.getAdapter()).items.stream()
                .anyMatch(item -> item instanceof TextTranslationSave && ((TextTranslationSave) item).targetText.equals("Mi hermano lee un libro")));
    }
}
