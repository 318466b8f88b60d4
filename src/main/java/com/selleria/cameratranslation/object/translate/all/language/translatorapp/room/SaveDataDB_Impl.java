/*
 * Concrete Room database behind SaveDataDB, covering eleven tables. Each DAO getter caches its
 * DAO, creating it under the object lock on first use so concurrent callers share one instance.
 * clearAllTables empties every table in one transaction and then compacts the file.
 * createInvalidationTracker registers the same table names for change observers, and
 * createOpenHelper connects the schema callbacks from SaveDataDBImplClosure to the SQLite helper.
 * The static access methods let that closure reach the base class's callback list and database
 * field.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import androidx.room.RoomOpenHelper;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.dao.SaveDataDaoHolder;

public final class SaveDataDB_Impl extends SaveDataDB {
    /**
     * Volatile so the unlocked null check in each getter sees a fully constructed DAO.
     */
    public volatile SaveDataDaoHolder chatDao;
    public volatile recentSrcLangDao_Impl recentSrcLangDao;
    public volatile recentTargetLangDao_Impl recentTargetLangDao;

    @Override
    public final SaveDataDaoHolder chatDao() {
        SaveDataDaoHolder saveDataDaoHolder;
        if (this.chatDao != null) {
            return this.chatDao;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO between
            // the first check and taking the lock.
            if (this.chatDao == null) {
                this.chatDao = new SaveDataDaoHolder(this);
            }
            saveDataDaoHolder = this.chatDao;
        }
        return saveDataDaoHolder;
    }

    @Override
    public final void clearAllTables() {
        // Room skips this check when main-thread queries are allowed, which the builder in
        // SaveDataDB turns on.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All eleven deletes share one transaction, so a failure partway leaves every table as
            // it was.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `SaveFavorites`");
            writableDatabase.execSQL("DELETE FROM `TextTranslationSave`");
            writableDatabase.execSQL("DELETE FROM `SaveUserChat`");
            writableDatabase.execSQL("DELETE FROM `currentChat`");
            writableDatabase.execSQL("DELETE FROM `Conversations`");
            writableDatabase.execSQL("DELETE FROM `SaveHistory`");
            writableDatabase.execSQL("DELETE FROM `TextTranslationHistory`");
            writableDatabase.execSQL("DELETE FROM `recentLanguages`");
            writableDatabase.execSQL("DELETE FROM `recentSourceLang`");
            writableDatabase.execSQL("DELETE FROM `recentTargetLang`");
            writableDatabase.execSQL("DELETE FROM `VoiceConversationHistory`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even on failure; it commits only if setTransactionSuccessful was reached and
            // otherwise rolls back.
            super.endTransaction();
            // A full write-ahead-log checkpoint writes the deleted pages back to the main file
            // before compaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; the names must match the tables
        // cleared above so that observers are told of changes to each one.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "SaveFavorites", "TextTranslationSave", "SaveUserChat", "currentChat", "Conversations", "SaveHistory", "TextTranslationHistory", "recentLanguages", "recentSourceLang", "recentTargetLang", "VoiceConversationHistory");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Passes this database's schema callbacks and the two schema hash strings that Room
        // compares with those stored in the file when it opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new SaveDataDBImplClosure(this), "b02ce7c53a732c8fb5ce73cf5f722905", "bdc29ce8ff8277325e0823d099b51d0a");
        Context context = configuration.context;
        Configuration helperConfig = new Configuration(context, configuration.name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final recentSrcLangDao recentSrcLangDao() {
        recentSrcLangDao_Impl recentsrclangdao_impl;
        if (this.recentSrcLangDao != null) {
            return this.recentSrcLangDao;
        }
        synchronized (this) {
            try {
                if (this.recentSrcLangDao == null) {
                    this.recentSrcLangDao = new recentSrcLangDao_Impl(this);
                }
                recentsrclangdao_impl = this.recentSrcLangDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return recentsrclangdao_impl;
    }

    @Override
    public final recentTargetLangDao recentTargetLangDao() {
        recentTargetLangDao_Impl recenttargetlangdao_impl;
        if (this.recentTargetLangDao != null) {
            return this.recentTargetLangDao;
        }
        synchronized (this) {
            try {
                if (this.recentTargetLangDao == null) {
                    this.recentTargetLangDao = new recentTargetLangDao_Impl(this);
                }
                recenttargetlangdao_impl = this.recentTargetLangDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return recenttargetlangdao_impl;
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // No automatic migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Each DAO maps to an empty list, so no type converter instance has to be supplied for any
        // of them.
        hashMap.put(SaveDataDaoHolder.class, Collections.emptyList());
        hashMap.put(recentSrcLangDao.class, Collections.emptyList());
        hashMap.put(recentTargetLangDao.class, Collections.emptyList());
        return hashMap;
    }

    // Accessors for SaveDataDBImplClosure, which sits outside RoomDatabase's package.
    static java.util.List access$000(SaveDataDB_Impl db) { return db.mCallbacks; }
    static java.util.List access$100(SaveDataDB_Impl db) { return db.mCallbacks; }
    static java.util.List access$200(SaveDataDB_Impl db) { return db.mCallbacks; }
    static java.util.List access$300(SaveDataDB_Impl db) { return db.mCallbacks; }
    static java.util.List access$400(SaveDataDB_Impl db) { return db.mCallbacks; }
    static java.util.List access$500(SaveDataDB_Impl db) { return db.mCallbacks; }
    static java.util.List access$900(SaveDataDB_Impl db) { return db.mCallbacks; }
    static java.util.List access$1000(SaveDataDB_Impl db) { return db.mCallbacks; }
    static java.util.List access$1100(SaveDataDB_Impl db) { return db.mCallbacks; }

    /**
     * Stores the opened database in the base class field and returns it, so the caller can assign
     * it and use it in one expression.
     */
    static SupportSQLiteDatabase access$802(SaveDataDB_Impl db, SupportSQLiteDatabase database) {
        db.mDatabase = database;
        return database;
    }

    @Override
    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }
}
