package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import com.selleria.cameratranslation.object.translate.all.language.notificationchat.data.database.ChatDatabase_Impl;

/**
 * Room open-helper delegate of ChatDatabase: creates and drops the chats, messages_received and
 * messages_sent tables and runs the database callbacks.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    public final ChatDatabase_Impl database;

    public SchemaCallback(ChatDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`chatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appName` TEXT NOT NULL, `senderBitmap` BLOB, `sender` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages_received` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `originalMessage` TEXT NOT NULL, `receivedLanguage` TEXT, `translatedMessage` TEXT, `translatedLanguage` TEXT, `timestamp` INTEGER NOT NULL, `isViewed` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages_sent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `replyMessage` TEXT NOT NULL, `replyLanguage` TEXT, `translatedReply` TEXT, `translatedReplyLanguage` TEXT, `timestamp` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59223b3fb0f8e4f16b4713b871ce9f21')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `chats`");
        db.execSQL("DROP TABLE IF EXISTS `messages_received`");
        db.execSQL("DROP TABLE IF EXISTS `messages_sent`");
        List callbacks = ChatDatabase_Impl.callbacksForDestructiveMigration(this.database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List callbacks = ChatDatabase_Impl.callbacksForCreate(this.database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        ChatDatabase_Impl.assignDatabase(this.database, db);
        ChatDatabase_Impl.initInvalidationTracker(this.database, db);
        List callbacks = ChatDatabase_Impl.callbacksForOpen(this.database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
