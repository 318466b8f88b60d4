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
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import model.LanguageSelectionType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application's view model behind the offline and language screens: on-device translation through ML Kit's
 * stand-in (apertium), the recent-language list and the language search.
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
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static CLanguageModel language(AppViewModel vm, String key) throws InterruptedException {
        await(() -> vm.getLanguages().stream().anyMatch(l -> key.equals(l.getKey())));
        return vm.getLanguages().stream().filter(l -> key.equals(l.getKey())).findFirst().get();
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

    @Test
    public void thePickedTargetLeadsTheRecentLanguages() throws InterruptedException {
        AppViewModel vm = PhotoTranslation.appViewModel;
        vm.updateSelectedLanguage(LanguageSelectionType.TARGET, language(vm, "es"));
        await(() -> vm.getTargetLanguageLiveData().getValue() != null && "es".equals(vm.getTargetLanguageLiveData().getValue().getKey()));
        vm.loadLanguages(LanguageSelectionType.TARGET);
        await(() -> {
            List<Object> list = vm.getRecentTargetLiveData().getValue();
            return list != null && list.size() > 1 && list.get(1) instanceof CLanguageModel
                    && "es".equals(((CLanguageModel) list.get(1)).getKey());
        });
        assertEquals("Recent Language", vm.getRecentTargetLiveData().getValue().get(0));
    }

    @Test
    public void searchKeepsMatchingNamesAndABlankQueryBringsBackTheFullList() throws InterruptedException {
        AppViewModel vm = PhotoTranslation.appViewModel;
        language(vm, "de");
        vm.filterLanguages("germ", LanguageSelectionType.SOURCE);
        List<Object> found = vm.getRecentSourceLiveData().getValue();
        assertEquals(1, found.size());
        assertEquals("German", ((CLanguageModel) found.get(0)).getName());
        vm.filterLanguages(" ", LanguageSelectionType.SOURCE);
        await(() -> vm.getRecentSourceLiveData().getValue().size() > 10);
        assertEquals("Recent Language", vm.getRecentSourceLiveData().getValue().get(0));
    }
}
