package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;

import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app-wide AppViewModel that PhotoTranslation builds at start: language model downloads (job 8). */
@RunWith(RobolectricTestRunner.class)
public class AppViewModelTest {

    @Before
    public void prepare() {
        AppLauncher.prepare();
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static AppViewModel start() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        return PhotoTranslation.Companion.getAppViewModel();
    }

    /** Runs the main looper and gives the view model's IO work real time until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue(AppLauncher.await(condition));
    }

    /** A model downloads when apertium has its pair (Spanish here) and is listed; one without a pair (German) fails. */
    @Test
    public void aModelWithAnApertiumPairDownloadsAndIsListedOneWithoutFails() throws InterruptedException {
        AppViewModel vm = start();
        Boolean[] spanish = new Boolean[1];
        Boolean[] german = new Boolean[1];
        vm.downloadLanguageModel(new AppViewModel.LanguageTag("es"), ok -> {
            spanish[0] = ok;
            return Unit.INSTANCE;
        });
        vm.downloadLanguageModel(new AppViewModel.LanguageTag("de"), ok -> {
            german[0] = ok;
            return Unit.INSTANCE;
        });
        await(() -> spanish[0] != null && german[0] != null && vm.getRemoteModelCodesLiveData().getValue() != null
                && vm.getRemoteModelCodesLiveData().getValue().contains("es"));
        assertTrue(spanish[0]);
        assertFalse(german[0]);
        assertFalse(vm.getRemoteModelCodesLiveData().getValue().contains("de"));
    }
}
