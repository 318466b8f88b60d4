package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.deeplink.OfflineLanguageAdapter;

/** Offline translation (job 8): the source-language chip opens the offline language list; a downloaded language is picked, and a model is downloaded. */
@RunWith(RobolectricTestRunner.class)
public class OfflineLanguageSelectionTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue(AppLauncher.await(condition));
    }

    private static int positionOf(OfflineLanguageAdapter adapter, String key) {
        for (int i = 0; i < adapter.models.size(); i++) {
            CLanguageModel model = (CLanguageModel) adapter.models.get(i);
            if (model != null && key.equals(model.getKey())) return i;
        }
        return -1;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** From the launcher to the offline screen, then a tap on one language side: the picker it opens, set up. */
    private static OfflineLanguageSelection openPicker(MainActivity main, int side, String forWhat) {
        shadowOf(Looper.getMainLooper()).idle();
        Navigation.findNavController(main, R.id.navHostFragment).navigate(R.id.action_to_offline);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the safe-click guard's 600 ms
        main.findViewById(side).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(OfflineLanguageSelection.class.getName(), started.getComponent().getClassName());
        assertEquals(forWhat, started.getStringExtra("ForWhat"));
        return Robolectric.buildActivity(OfflineLanguageSelection.class, started).setup().get();
    }

    @Test
    public void pickingDownloadedSpanishAsSourceSavesItAndCloses() throws InterruptedException {
        AppLauncher.prepare();
        OfflineLanguageSelection screen = openPicker(AppLauncher.startFromLauncher(), R.id.sourceLanguageLay, "SOURCE");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        OfflineLanguageAdapter adapter = (OfflineLanguageAdapter) list.getAdapter();
        await(() -> positionOf(adapter, "es") >= 0 && positionOf(adapter, "de") >= 0);
        await(() -> {
            List<String> codes = PhotoTranslation.appViewModel.getRemoteModelCodesLiveData().getValue();
            return codes != null && codes.contains("es");
        });

        // German has no model here (apertium has no pair for it), so its row can't be picked.
        assertFalse(row(list, positionOf(adapter, "de")).isEnabled());

        row(list, positionOf(adapter, "es")).performClick();
        assertTrue(screen.isFinishing());
        await(() -> "es".equals(SharedPreference.getString("OFFLINE_SOURCE_CODE", "en")));
        assertEquals("Spanish", SharedPreference.getString("OFFLINE_SOURCE_NAME", "English"));
    }

    @Test
    public void catalanStartsNotDownloadedIsDownloadedPickedAsTargetAndTranslatesGoodMorning() throws InterruptedException {
        AppLauncher.prepare();
        MainActivity main = AppLauncher.startFromLauncher();
        OfflineLanguageSelection screen = openPicker(main, R.id.targetLanguageLay, "TARGET");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        OfflineLanguageAdapter adapter = (OfflineLanguageAdapter) list.getAdapter();
        await(() -> positionOf(adapter, "ca") >= 0);
        await(() -> {
            List<String> codes = PhotoTranslation.appViewModel.getRemoteModelCodesLiveData().getValue();
            return codes != null && codes.contains("es");
        });
        assertFalse(PhotoTranslation.appViewModel.getRemoteModelCodesLiveData().getValue().contains("ca"));
        assertFalse(row(list, positionOf(adapter, "ca")).isEnabled());

        // The row's download icon asks first; OK downloads the model (apertium-eng-cat)
        row(list, positionOf(adapter, "ca")).findViewById(R.id.download).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> PhotoTranslation.appViewModel.getRemoteModelCodesLiveData().getValue().contains("ca"));
        View catalan = row(list, positionOf(adapter, "ca"));
        assertTrue(catalan.isEnabled());
        assertEquals(View.VISIBLE, catalan.findViewById(R.id.downloadComplete).getVisibility());

        catalan.performClick();
        await(() -> "ca".equals(SharedPreference.getString("OFFLINE_TARGET_CODE", "es")));
        ((EditText) main.findViewById(R.id.etTextSearch)).setText("good morning");
        main.findViewById(R.id.btnTranslate).performClick();
        await(() -> ((TextView) main.findViewById(R.id.resultText)).getText().toString().equals("bon dia"));
        assertEquals("Catalan", ((TextView) main.findViewById(R.id.txtTo)).getText().toString());
    }
}
