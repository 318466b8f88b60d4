package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import model.LanguageSelectionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app-wide AppViewModel that PhotoTranslation builds at start: saved languages, recents, model downloads. */
@RunWith(RobolectricTestRunner.class)
public class AppViewModelTest {

    private static AppViewModel start() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        return PhotoTranslation.Companion.getAppViewModel();
    }

    /** Runs the main looper and gives the view model's IO work real time until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Position of the language with that code among the recent entries (before "All languages"), or -1. */
    private static int recentIndex(List<Object> list, String code) {
        if (list == null) return -1;
        for (int i = 0; i < list.size() && !"All languages".equals(list.get(i)); i++) {
            if (list.get(i) instanceof CLanguageModel && code.equals(((CLanguageModel) list.get(i)).getKey())) return i;
        }
        return -1;
    }

    @Test
    public void startLoadsTheDefaultLanguagesAndTheLanguageList() throws InterruptedException {
        AppViewModel vm = start();
        await(() -> vm.getSourceLanguageLiveData().getValue() != null && vm.getTargetLanguageLiveData().getValue() != null
                && !vm.getLanguages().isEmpty());
        assertEquals("en", vm.getSourceLanguageLiveData().getValue().getKey());
        assertEquals("ar", vm.getTargetLanguageLiveData().getValue().getKey());
        boolean english = false;
        for (CLanguageModel language : vm.getLanguages()) {
            english |= "English".equals(language.getName()) && "en".equals(language.getKey()) && "US".equals(language.getCKey());
        }
        assertTrue(english);
    }

    @Test
    public void unsupportedSourceCountryIsResetToUs() {
        start();
        RuntimeEnvironment.getApplication().getSharedPreferences("PhotoTranslator_VisioRob", Context.MODE_PRIVATE)
                .edit().putString("SOURCE_COUNTRY_CODE", "XX").putString("SOURCE_LANGUAGE_CODE", "en").commit();
        assertNull(AppViewModel.getCurrentSourceLanguage());
        CLanguageModel again = AppViewModel.getCurrentSourceLanguage();
        assertNotNull(again);
        assertEquals("US", again.getCKey());
    }

    @Test
    public void chosenLanguageHeadsTheRecentList() throws InterruptedException {
        AppViewModel vm = start();
        await(() -> !vm.getLanguages().isEmpty());
        vm.selectLanguage(new CLanguageModel("French", "fr", "FR", "Unknown", true, 0, 1), LanguageSelectionType.SOURCE);
        await(() -> recentIndex(vm.getRecentSourceLiveData().getValue(), "fr") > 0);
        List<Object> list = vm.getRecentSourceLiveData().getValue();
        assertEquals("Recent Language", list.get(0));
        // The current source (English) comes first, then the recent ones
        assertEquals(1, recentIndex(list, "en"));
        assertEquals(2, recentIndex(list, "fr"));
        assertTrue(list.contains("All languages"));
        assertEquals(list.indexOf("All languages") + 1 + vm.getLanguages().size(), list.size());
    }

    @Test
    public void downloadedModelIsListedAndAnUnknownCodeFails() throws InterruptedException {
        AppViewModel vm = start();
        boolean[] done = new boolean[2];
        vm.downloadLanguageModel(new AppViewModel.LanguageTag("fr"), ok -> {
            done[0] = true;
            done[1] = ok;
            return Unit.INSTANCE;
        });
        await(() -> done[0] && vm.getRemoteModelCodesLiveData().getValue() != null);
        assertTrue(done[1]);
        assertTrue(vm.getRemoteModelCodesLiveData().getValue().contains("fr"));
        try {
            vm.downloadLanguageModel(new AppViewModel.LanguageTag("xx"), null);
            throw new AssertionError("no NullPointerException");
        } catch (NullPointerException expected) {
        }
    }
}
