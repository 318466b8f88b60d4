package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The language list (LanguageSelectionFragment, opened the way the home screen's language chips open it:
 * to_languages with ForWhat SOURCE/TARGET): pick a language, recents, search.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue(AppLauncher.await(condition));
    }

    private static MainActivity launch() {
        AppLauncher.prepare();
        MainActivity activity = AppLauncher.startFromLauncher();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the list as the home screen does and waits until its languages are shown. */
    private static RecyclerView openLanguages(MainActivity activity, String forWhat) throws InterruptedException {
        NavController nav = Navigation.findNavController(activity, R.id.navHostFragment);
        Bundle args = new Bundle();
        args.putString("ForWhat", forWhat);
        nav.navigate(R.id.to_languages, args);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.languageRecycler);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 10);
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
    }

    @Test
    public void searchKeepsOnlyMatchingLanguagesAndABlankQueryShowsAllAgain() throws InterruptedException {
        MainActivity activity = launch();
        RecyclerView list = openLanguages(activity, "SOURCE");
        activity.findViewById(R.id.searchButton).performClick();
        EditText search = activity.findViewById(R.id.searchField);
        search.setText("germ");
        await(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        assertEquals("German", ((TextView) list.getChildAt(0).findViewById(R.id.nameText)).getText().toString());
        search.setText("");
        await(() -> list.getAdapter().getItemCount() > 10);
    }
    /** The first language row's name (header rows hold no nameText). */
    private static String firstLanguage(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.nameText);
            if (name != null) return name.getText().toString();
        }
        return null;
    }

    @Test
    public void aTargetPickedFromTheListLeadsItNextTime() throws InterruptedException {
        MainActivity activity = launch();
        RecyclerView list = openLanguages(activity, "TARGET");
        View spanish = null;
        for (int i = 0; i < list.getChildCount() && spanish == null; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.nameText);
            if (name != null && name.getText().toString().equals("Spanish")) spanish = list.getChildAt(i);
        }
        assertNotNull(spanish);
        spanish.findViewById(R.id.rowLayout).performClick();
        await(() -> Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination().getId() != 2131362667);
        // The pick is stored on Dispatchers.IO and posted to the main thread; a user's next visit comes later.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView again = openLanguages(activity, "TARGET");
        AppLauncher.await(() -> {
            layout(again);
            return "Spanish".equals(firstLanguage(again));
        });
        assertEquals("Spanish", firstLanguage(again));
    }
}
