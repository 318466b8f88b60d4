/*
 * Abstract Room database exposing three DAOs, reached through one lazily built process-wide
 * instance. getInstance first reads the volatile field without locking, then checks again inside
 * the lock, so concurrent first calls build only one database.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.Room;

import app.dao.SaveDataDaoHolder;

public abstract class SaveDataDB extends RoomDatabase {

    /**
     * Volatile so a thread reading it outside the lock sees a fully built database.
     */
    public static volatile SaveDataDB instance;

    public static final Companion Companion = new Companion(0);

    public static SaveDataDB getInstance(Context context) { return Companion.getInstance(context); }

    public abstract SaveDataDaoHolder chatDao();

    public abstract recentSrcLangDao recentSrcLangDao();

    public abstract recentTargetLangDao recentTargetLangDao();

    public static final class Companion {

        public Companion(int i) {
            this();
        }

        private Companion() {
        }

        public final SaveDataDB getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            SaveDataDB saveDataDB = SaveDataDB.instance;
            if (saveDataDB == null) {
                synchronized (this) {
                    saveDataDB = SaveDataDB.instance;
                    if (saveDataDB == null) {
                    // Uses the application context so the long-lived singleton keeps no
                    // shorter-lived context.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, SaveDataDB.class, "SaveAppData");
                    // Permits queries on the main thread, which Room otherwise rejects.
                    builder.allowMainThreadQueries();
                    // When a stored schema version has no migration path, Room drops and recreates
                    // the tables, losing the saved rows.
                    builder.fallbackToDestructiveMigration();
                    saveDataDB = (SaveDataDB) builder.build();
                    Companion companion = SaveDataDB.Companion;
                    SaveDataDB.instance = saveDataDB;
                    }
                }
            }
            return saveDataDB;
        }
    }
}
