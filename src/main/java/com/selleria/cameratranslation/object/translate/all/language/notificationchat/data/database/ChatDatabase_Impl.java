/*
 * Supplies the concrete Room database behind ChatDatabase. It builds the SQLite open helper around
 * a SchemaCallback and two schema hashes, tracks changes on the chats, messages_received and
 * messages_sent tables, and lazily creates one instance of each data-access object. The static
 * helpers expose Room's protected callback list, database field and invalidation-tracker setup to
 * code outside the class. clearAllTables empties all three tables in one transaction, then
 * checkpoints and compacts the file.
 */
package com.selleria.cameratranslation.object.translate.all.language.notificationchat.data.database;

import app.chat.database.ChatDao;
import app.chat.database.ChatDaoHolder;
import app.chat.database.ReceivedMessageRepository;
import androidx.room.RoomOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;




import schema.SchemaCallback;

public final class ChatDatabase_Impl extends ChatDatabase {
    /**
     * Each cache is written once, under the lock, and is volatile so the unlocked fast-path read
     * in its accessor sees a fully published object.
     */
    public volatile ChatDao chatDaoCache;
    public volatile ReceivedMessageRepository receivedMessageDaoCache;
    public volatile ChatDaoHolder sentMessageDaoCache;

    // Static accessors to the protected Room state.
    public static List callbacksForDestructiveMigration(ChatDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForCreate(ChatDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Sets the protected database field Room uses for its later queries and transactions.
     */
    public static void assignDatabase(ChatDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    /**
     * Forwards to Room's internal tracker setup, which needs the open database before table
     * changes can be observed.
     */
    public static void initInvalidationTracker(ChatDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    public static List callbacksForOpen(ChatDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration roomConfig) {
        // RoomOpenHelper receives the schema identity hash and a legacy hash and checks them
        // against the hash stored in the database file when it opens; the two false flags are the
        // Configuration's remaining options, left off.
        return roomConfig.sqliteOpenHelperFactory.create(new Configuration(roomConfig.context, roomConfig.name, new RoomOpenHelper(roomConfig, new SchemaCallback(this), "59223b3fb0f8e4f16b4713b871ce9f21", "f47b8377ee00e7df6c010c7682515512"), false, false));
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no shadow tables and no views, so only the three named tables are
        // observed.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "chats", "messages_received", "messages_sent");
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // No automatic migrations are declared, so schema changes rely on the callback passed to
        // the open helper.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each data-access class maps to an empty list, meaning none of them needs a type
        // converter.
        HashMap hashMap = new HashMap();
        hashMap.put(ChatDao.class, Collections.emptyList());
        hashMap.put(ReceivedMessageRepository.class, Collections.emptyList());
        hashMap.put(ChatDaoHolder.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final ChatDao chatDao() {
        // Double-checked locking: the unlocked read handles the common case, and the second null
        // check inside the lock stops two racing threads from each building a ChatDao. The same
        // pattern repeats in the two accessors below.
        if (this.chatDaoCache != null) {
            return this.chatDaoCache;
        }
        ChatDao chatDao = null;
        synchronized (this) {
            if (this.chatDaoCache == null) {
                this.chatDaoCache = new ChatDao(this);
            }
            ChatDao chatDao2 = this.chatDaoCache;
            if (chatDao2 != null) {
                chatDao = chatDao2;
            }
        }
        return chatDao;
    }

    @Override
    public final ReceivedMessageRepository receivedMessageDao() {
        if (this.receivedMessageDaoCache != null) {
            return this.receivedMessageDaoCache;
        }
        ReceivedMessageRepository receivedMessageRepository = null;
        synchronized (this) {
            if (this.receivedMessageDaoCache == null) {
                this.receivedMessageDaoCache = new ReceivedMessageRepository(this);
            }
            ReceivedMessageRepository receivedMessageRepository2 = this.receivedMessageDaoCache;
            if (receivedMessageRepository2 != null) {
                receivedMessageRepository = receivedMessageRepository2;
            }
        }
        return receivedMessageRepository;
    }

    @Override
    public final ChatDaoHolder sentMessageDao() {
        if (this.sentMessageDaoCache != null) {
            return this.sentMessageDaoCache;
        }
        ChatDaoHolder chatDaoHolder = null;
        synchronized (this) {
            if (this.sentMessageDaoCache == null) {
                this.sentMessageDaoCache = new ChatDaoHolder(this);
            }
            ChatDaoHolder chatDaoHolder2 = this.sentMessageDaoCache;
            if (chatDaoHolder2 != null) {
                chatDaoHolder = chatDaoHolder2;
            }
        }
        return chatDaoHolder;
    }

    @Override
    public final void clearAllTables() {
        // Room throws here when called on the main thread, since the deletes and VACUUM below
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Postpones foreign-key checks until commit, so the three deletes may run in any order
            // without violating a constraint mid-transaction.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `chats`");
            db.execSQL("DELETE FROM `messages_received`");
            db.execSQL("DELETE FROM `messages_sent`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a delete fails, so the transaction is always closed before the cleanup
            // steps.
            super.endTransaction();
            // A full checkpoint copies the write-ahead log back into the main file; the cursor is
            // closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
