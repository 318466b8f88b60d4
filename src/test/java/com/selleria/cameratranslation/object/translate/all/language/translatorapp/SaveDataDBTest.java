package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.*;

import android.app.Application;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.MicType;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaveDataDBTest {
    @Test
    public void opensAndStores() throws Exception {
        SaveDataDB.instance = null; // another test's Application may have opened it
        SaveDataDB db = SaveDataDB.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        db.recentSrcLangDao().insert(new recentLanguageModel(null, "English", "en", "US", "1", false, 0, 0));
        assertEquals(1, db.recentSrcLangDao().getAll().size());
        db.recentTargetLangDao().getAll();
        db.chatDao().historyInsertBinder.insert(new VoiceConversationHistory(0, 5L, "en", null, "hi", "es", null, "hola", "2026", MicType.TRANSLATED));
        db.chatDao().historyUpdateQuery.insert(new TextTranslationHistory(1L, "en", new com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel("English", "en", "US", "1", false, 0, 0), "a", "es", new com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel("Spanish", "es", "ES", "1", false, 0, 0), "b"));
        android.database.Cursor c = db.query("SELECT micType FROM VoiceConversationHistory", null);
        assertTrue(c.moveToFirst()); assertEquals("TRANSLATED", c.getString(0)); c.close();
        c = db.query("SELECT count(*) FROM TextTranslationHistory", null);
        assertTrue(c.moveToFirst()); assertEquals(1, c.getInt(0)); c.close();
        Thread t = new Thread(db::clearAllTables); t.start(); t.join();
        assertEquals(0, db.recentSrcLangDao().getAll().size());
    }

    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }
}
