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

/** Favourites (job 19): a saved text is listed; removing it empties the screen. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {
    @After public void stopKoin() { org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); }

    @Test public void savedTextIsListedAndRemoved() throws Exception {
        AppLauncher.prepare();
        MainActivity activity = AppLauncher.startFromLauncher();
        ContentValues v = new ContentValues();
        v.put("time", 1L); v.put("sourceLang", "English"); v.put("sourceLangModel", "{}");
        v.put("sourceText", "hello"); v.put("targetLang", "Spanish"); v.put("targetLangModel", "{}");
        v.put("targetText", "hola"); v.put("cTimeStamp", "today"); v.put("isFav", 1);
        SaveDataDB.getInstance(activity).getOpenHelper().getWritableDatabase().delete("TextTranslationSave", null, null);
        SaveDataDB.getInstance(activity).getOpenHelper().getWritableDatabase().delete("SaveFavorites", null, null);
        SaveDataDB.getInstance(activity).getOpenHelper().getWritableDatabase()
                .insert("TextTranslationSave", SQLiteDatabase.CONFLICT_ABORT, v);

        Navigation.findNavController(activity, R.id.navHostFragment).navigate(2131361821);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView2);
        AppLauncher.await(() -> list.getAdapter() != null);
        FavouriteAdapter adapter = (FavouriteAdapter) list.getAdapter();
        assertNotNull(adapter);
        assertEquals(2, adapter.getItemCount()); // the saved text and the ad row
        int textPos = adapter.items.get(0) instanceof String ? 1 : 0;
        list.measure(0, 0); list.layout(0, 0, 480, 4000);
        View row = list.getLayoutManager().findViewByPosition(textPos);
        assertEquals("hola", ((android.widget.TextView) row.findViewById(R.id.fourthText)).getText().toString());

        adapter.listener.onDelete(textPos, 1L, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());
    }
}
