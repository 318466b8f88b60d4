package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.LanguageSelection;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The language list (activities.LanguageSelection, extra ForWhat SOURCE/TARGET): pick, recents, search. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionTest {

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static ActivityController<LanguageSelection> open(String forWhat) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("ForWhat", forWhat);
        ActivityController<LanguageSelection> c = Robolectric.buildActivity(LanguageSelection.class, intent).setup();
        RecyclerView list = c.get().getBinding().translationLanguagesRecyclerView;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 10);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return c;
    }

    private static int rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.nameText);
            if (text != null && name.contentEquals(text.getText())) return i;
        }
        return -1;
    }

    @Test
    public void spanishPickedAsTargetComesFirstAmongRecentsNextTime() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(MainActivity.class, launcher).setup();
        ActivityController<LanguageSelection> first = open("TARGET");
        RecyclerView list = first.get().getBinding().translationLanguagesRecyclerView;
        int spanish = rowOf(list, "Spanish");
        assertTrue(spanish >= 0);
        list.getChildAt(spanish).performClick();
        assertTrue(first.get().isFinishing());
        await(() -> "es".equals(PhotoTranslation.Companion.getAppViewModel().getTargetLanguageLiveData().getValue().getKey()));

        RecyclerView again = open("TARGET").get().getBinding().translationLanguagesRecyclerView;
        View firstLanguage = null;
        for (int i = 0; i < again.getChildCount() && firstLanguage == null; i++) {
            if (again.getChildAt(i).findViewById(R.id.nameText) != null) firstLanguage = again.getChildAt(i);
        }
        assertEquals("Spanish", ((TextView) firstLanguage.findViewById(R.id.nameText)).getText().toString());
    }

    @Test
    public void searchKeepsOnlyMatchingLanguages() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(MainActivity.class, launcher).setup();
        ActivityController<LanguageSelection> c = open("SOURCE");
        LanguageSelection activity = c.get();
        SearchView search = (SearchView) activity.getBinding().toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("germ", false);
        RecyclerView list = activity.getBinding().translationLanguagesRecyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        search.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getAdapter().getItemCount() > 10);
    }
}
