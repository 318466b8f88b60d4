package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapters.FavouriteAdapter;

/** Favourites (job 19): a saved text is listed and opens on the text screen; removing it empties the screen. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {
    @After public void stopKoin() { org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); }

    /** Opens Favourites with one saved text ("hello" / "hola") and returns its list, laid out. */
    private static RecyclerView favouritesWithOneText(MainActivity activity) {
        ContentValues v = new ContentValues();
        v.put("time", 1L); v.put("sourceLang", "English");
        v.put("sourceLangModel", "{\"name\":\"English\",\"key\":\"en\",\"cKey\":\"US\",\"size\":\"\"}");
        v.put("sourceText", "hello"); v.put("targetLang", "Spanish");
        v.put("targetLangModel", "{\"name\":\"Spanish\",\"key\":\"es\",\"cKey\":\"ES\",\"size\":\"\"}");
        v.put("targetText", "hola"); v.put("cTimeStamp", "today"); v.put("isFav", 1);
        SaveDataDB.getInstance(activity).getOpenHelper().getWritableDatabase().delete("TextTranslationSave", null, null);
        SaveDataDB.getInstance(activity).getOpenHelper().getWritableDatabase().delete("SaveFavorites", null, null);
        SaveDataDB.getInstance(activity).getOpenHelper().getWritableDatabase()
                .insert("TextTranslationSave", SQLiteDatabase.CONFLICT_ABORT, v);

        Navigation.findNavController(activity, R.id.navHostFragment).navigate(2131361821);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView2);
        AppLauncher.await(() -> list.getAdapter() != null);
        list.measure(0, 0); list.layout(0, 0, 480, 4000);
        return list;
    }

    @Test public void savedTextIsListedAndRemoved() throws Exception {
        AppLauncher.prepare();
        MainActivity activity = AppLauncher.startFromLauncher();
        RecyclerView list = favouritesWithOneText(activity);
        FavouriteAdapter adapter = (FavouriteAdapter) list.getAdapter();
        assertNotNull(adapter);
        assertEquals(2, adapter.getItemCount()); // the saved text and the ad row
        int textPos = adapter.items.get(0) instanceof String ? 1 : 0;
        View row = list.getLayoutManager().findViewByPosition(textPos);
        assertEquals("hola", ((android.widget.TextView) row.findViewById(R.id.fourthText)).getText().toString());

        adapter.listener.onDelete(textPos, 1L, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());
    }

    @Test public void savedTextOpensOnTheTextScreen() throws Exception {
        AppLauncher.prepare();
        MainActivity activity = AppLauncher.startFromLauncher();
        RecyclerView list = favouritesWithOneText(activity);
        FavouriteAdapter adapter = (FavouriteAdapter) list.getAdapter();
        list.getLayoutManager().findViewByPosition(adapter.items.get(0) instanceof String ? 1 : 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hola", ((android.widget.TextView) activity.findViewById(R.id.resultText)).getText().toString());
        assertEquals("hello", ((android.widget.TextView) activity.findViewById(R.id.translateText)).getText().toString());
    }

    @Test public void headerShowsWhenAFavouriteIsSavedAfterAnEmptyVisit() throws Exception {
        AppLauncher.prepare();
        MainActivity activity = HistoryTest.openHome();
        // A first visit with nothing saved shows the empty screen without its header; back returns home.
        activity.navController.navigate(2131361821);
        assertTrue(AppLauncher.await(() -> activity.findViewById(R.id.headerText) != null
                && activity.findViewById(R.id.headerText).getVisibility() == View.GONE));
        activity.findViewById(R.id.backButton).performClick();
        assertTrue(AppLauncher.await(() -> activity.navController.getCurrentDestination().getId() == 2131362341));

        RecyclerView list = favouritesWithOneText(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.headerText).getVisibility());
        FavouriteAdapter adapter = (FavouriteAdapter) list.getAdapter();
        View row = list.getLayoutManager().findViewByPosition(adapter.items.get(0) instanceof String ? 1 : 0);
        assertEquals("hola", ((android.widget.TextView) row.findViewById(R.id.fourthText)).getText().toString());
    }
}
