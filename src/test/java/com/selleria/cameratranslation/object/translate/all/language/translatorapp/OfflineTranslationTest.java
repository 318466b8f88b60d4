package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Offline translation (OfflineTranslation -> OfflineTranslationResultFragment) through ML Kit's stand-in on apertium. */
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
    public void thankYouFromEnglishToSpanishShowsApertiumsResult() throws InterruptedException {
        MainActivity activity = openOffline();
        // Spanish picked as the offline target (OfflineLanguageSelectionTest picks through the list itself); the source is left at its English default
        PhotoTranslation.appViewModel.saveOfflineTargetLanguage(new CLanguageModel("Spanish", "es", "ES", "Unknown", true, 0, 1));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.etTextSearch)).setText("thank you");
        activity.findViewById(R.id.btnTranslate).performClick();
        await(() -> {
            TextView result = activity.findViewById(R.id.resultText);
            return result != null && result.getText().toString().equalsIgnoreCase("gracias");
        });
    }
}
