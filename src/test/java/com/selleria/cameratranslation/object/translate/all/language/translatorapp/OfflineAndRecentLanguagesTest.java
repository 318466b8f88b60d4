package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;

import java.time.Duration;
import java.util.function.BooleanSupplier;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application's view model behind the offline and language screens: on-device translation through ML Kit's
 * stand-in (apertium), and a pair without a model. The recent-language list and search are tried
 * on the screen (LanguageSelectionTest).
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineAndRecentLanguagesTest {

    @Before
    public void prepare() {
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.selleria.cameratranslation.object.translate.all.language.translatorapp.androidx-startup");
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:0:android:0").setApiKey("x").setProjectId("p").build());
        }
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue(AppLauncher.await(condition));
    }

    @Test
    public void thankYouFromEnglishToSpanishIsApertiumsGracias() throws InterruptedException {
        AppViewModel vm = PhotoTranslation.appViewModel;
        vm.translate("thank you", "en", "es");
        await(() -> vm.getTranslatedText().getValue() != null);
        assertEquals("gracias", vm.getTranslatedText().getValue().toLowerCase());
    }

    @Test
    public void aPairWithoutModelGivesNoTranslation() throws InterruptedException {
        AppViewModel vm = PhotoTranslation.appViewModel;
        vm.translate("thank you", "en", "de");
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertNull(vm.getTranslatedText().getValue());
    }
}
