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

import migration.SchemaMigration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqliteframework.OnboardingPageHolder;

import app.dao.SaveDataDaoHolder;

/**
 * Each DAO is created lazily on first request and then reused for this database instance.
 */
public final class SaveDataDB_Impl extends SaveDataDB {
    public volatile SaveDataDaoHolder chatDao;
    public volatile recentSrcLangDao_Impl recentSrcLangDao;
    public volatile recentTargetLangDao_Impl recentTargetLangDao;

    @Override
    public final SaveDataDaoHolder chatDao() {
        SaveDataDaoHolder saveDataDaoHolder;
        // Fast path without locking. The field is volatile, so a non-null value is safe to return
        // here.
        if (this.chatDao != null) {
            return this.chatDao;
        }
        synchronized (this) {
            // Re-checked under the lock so two racing threads cannot create two DAOs.
            if (this.chatDao == null) {
                this.chatDao = new SaveDataDaoHolder(this);
            }
            saveDataDaoHolder = this.chatDao;
        }
        return saveDataDaoHolder;
    }

    @Override
    public final void clearAllTables() {
        // Refuses to run on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = ((OnboardingPageHolder) super.getOpenHelper()).getWritableDatabase();
        try {
            // All deletes share one transaction. If any DELETE throws, none of the tables end up
            // emptied.
            super.beginTransaction();
            writableDatabase.execSql("DELETE FROM `SaveFavorites`");
            writableDatabase.execSql("DELETE FROM `TextTranslationSave`");
            writableDatabase.execSql("DELETE FROM `SaveUserChat`");
            writableDatabase.execSql("DELETE FROM `currentChat`");
            writableDatabase.execSql("DELETE FROM `Conversations`");
            writableDatabase.execSql("DELETE FROM `SaveHistory`");
            writableDatabase.execSql("DELETE FROM `TextTranslationHistory`");
            writableDatabase.execSql("DELETE FROM `recentLanguages`");
            writableDatabase.execSql("DELETE FROM `recentSourceLang`");
            writableDatabase.execSql("DELETE FROM `recentTargetLang`");
            writableDatabase.execSql("DELETE FROM `VoiceConversationHistory`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even on failure, so the transaction is always closed. Without
            // setTransactionSuccessful it rolls back.
            super.endTransaction();
            // Forces WAL contents into the main file before VACUUM. The cursor is closed straight
            // away.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer one is
            // still open.
            if (!writableDatabase.isInTransaction()) {
                writableDatabase.execSql("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The table list must match the tables cleared above. Changes to an unlisted table would
        // not reach observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "SaveFavorites", "TextTranslationSave", "SaveUserChat", "currentChat", "Conversations", "SaveHistory", "TextTranslationHistory", "recentLanguages", "recentSourceLang", "recentTargetLang", "VoiceConversationHistory");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new SaveDataDB_Impl$1(this), "b02ce7c53a732c8fb5ce73cf5f722905", "bdc29ce8ff8277325e0823d099b51d0a");
        Context context = configuration.a;
        Configuration helperConfig = new Configuration(context, configuration.b, openHelper, false, false);
        return configuration.c.create(helperConfig);
    }

    @Override
    public final recentSrcLangDao recentSrcLangDao() {
        recentSrcLangDao_Impl recentsrclangdao_impl;
        if (this.recentSrcLangDao != null) {
            return this.recentSrcLangDao;
        }
        synchronized (this) {
            try {
                // Second check under the lock prevents a duplicate DAO when two threads miss the
                // fast path together.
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
                // Same double-checked creation as the source-language DAO.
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
        // No automatic migrations are registered.
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Each DAO maps to an empty list of required type converters.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(SaveDataDaoHolder.class, Collections.emptyList());
        hashMap.put(recentSrcLangDao.class, Collections.emptyList());
        hashMap.put(recentTargetLangDao.class, Collections.emptyList());
        return hashMap;
    }
}
