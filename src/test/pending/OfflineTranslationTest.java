package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Offline translation (OfflineTranslation -> OfflineTranslationResultFragment) through ML Kit's stand-in on apertium. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTranslationTest {

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void thankYouFromEnglishToSpanishShowsApertiumsResult() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.OfflineTranslation);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.etTextSearch)).setText("thank you");
        activity.findViewById(R.id.btnTranslate).performClick();
        await(() -> {
            TextView result = activity.findViewById(R.id.resultText);
            return result != null && result.getText().toString().equalsIgnoreCase("gracias");
        });
    }
}
