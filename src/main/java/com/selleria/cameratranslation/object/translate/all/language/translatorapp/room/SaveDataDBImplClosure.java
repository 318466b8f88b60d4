/*
 * Defines the SQLite schema for the app's saved items, histories, chats and recent-language lists,
 * and plugs it into Room's open lifecycle as a RoomOpenHelper.Delegate tied to one
 * SaveDataDB_Impl. RoomOpenHelper calls createAllTables on a new database, dropAllTables when it
 * must rebuild destructively, onPreMigrate and onPostMigrate around migrations, onValidateSchema
 * to compare the live tables with the expected layout, and onOpen once the database is usable. The
 * create, drop and validate methods cover the same eleven app tables in the same order, so a table
 * added to one must be added to the other two. State kept on the database object, such as its
 * callback lists and open handle, is read and written only through static accessors on
 * SaveDataDB_Impl.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Keeps no table state of its own; each hook works on the SupportSQLiteDatabase that
 * RoomOpenHelper passes in, together with the owning dbImpl.
 */
class SaveDataDBImplClosure extends RoomOpenHelper.Delegate {
   /**
    * The database object whose callback lists and open handle these hooks read and update; it is
    * final, so it is set once in the constructor and never reassigned.
    */
   public final SaveDataDB_Impl dbImpl;

   /**
    * dbImpl must not be null, because onOpen calls internalInitInvalidationTracker on it directly.
    */
   public SaveDataDBImplClosure(SaveDataDB_Impl dbImpl) {
      // Passes 9 as the schema version that RoomOpenHelper reports to SQLite; a database file
      // stored with a lower version goes through the upgrade path and its migrations before the
      // schema check.
      super(9);
      this.dbImpl = dbImpl;
   }

   @Override
   public final void createAllTables(SupportSQLiteDatabase db) {
      SupportSQLiteDatabase sqliteDb = db;
      // The AUTOINCREMENT id makes SQLite never reuse an id, even after the highest row is
      // deleted; every other column is NOT NULL, so each insert must supply all eleven of them.
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `SaveFavorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `currentDate` TEXT NOT NULL, `key` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `Image` TEXT NOT NULL, `detectedText` TEXT NOT NULL, `share` INTEGER NOT NULL, `cTimeStamp` TEXT NOT NULL, `extractedData` TEXT NOT NULL, `TextContent` TEXT NOT NULL, `isFav` INTEGER NOT NULL)");
      // Has the same ten columns as TextTranslationHistory. Each table is validated against its
      // own map, so a column change here must also be made in the matching map in
      // onValidateSchema.
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `TextTranslationSave` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sourceLang` TEXT NOT NULL, `sourceLangModel` TEXT NOT NULL, `sourceText` TEXT NOT NULL, `targetLang` TEXT NOT NULL, `targetLangModel` TEXT NOT NULL, `targetText` TEXT NOT NULL, `cTimeStamp` TEXT NOT NULL, `isFav` INTEGER NOT NULL)");
      // Stores sourceFlag and targetFlag as INTEGER, unlike currentChat, where the same names are
      // TEXT; the validation maps mirror that difference.
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `SaveUserChat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatName` TEXT NOT NULL, `sourceText` TEXT NOT NULL, `targetText` TEXT NOT NULL, `sourceLangName` TEXT NOT NULL, `targetLangName` TEXT NOT NULL, `sourceFlag` INTEGER NOT NULL, `targetFlag` INTEGER NOT NULL, `check` INTEGER NOT NULL)");
      // Rows are keyed by cid. The id column is the only nullable column in this table and is not
      // a key, so many rows can share one id or have none.
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `currentChat` (`cid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `chatName` TEXT NOT NULL, `sourceText` TEXT NOT NULL, `targetText` TEXT NOT NULL, `sourceFlag` TEXT NOT NULL, `targetFlag` TEXT NOT NULL)");
      // Must run after the CREATE TABLE for currentChat, because an index needs its table to
      // exist. Its name, its non-unique flag and its single ascending id column are exactly what
      // onValidateSchema expects in the index set.
      sqliteDb.execSQL("CREATE INDEX IF NOT EXISTS `index_currentChat_id` ON `currentChat` (`id`)");
      // The only column is a TEXT primary key, so inserting a conversationName that already exists
      // fails unless the insert uses a conflict clause.
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `Conversations` (`conversationName` TEXT NOT NULL, PRIMARY KEY(`conversationName`))");
      // Repeats the SaveFavorites columns plus dimission, giving 13 columns against 12.
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `SaveHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `currentDate` TEXT NOT NULL, `dimission` TEXT NOT NULL, `key` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `Image` TEXT NOT NULL, `detectedText` TEXT NOT NULL, `share` INTEGER NOT NULL, `cTimeStamp` TEXT NOT NULL, `extractedData` TEXT NOT NULL, `TextContent` TEXT NOT NULL, `isFav` INTEGER NOT NULL)");
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `TextTranslationHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sourceLang` TEXT NOT NULL, `sourceLangModel` TEXT NOT NULL, `sourceText` TEXT NOT NULL, `targetLang` TEXT NOT NULL, `targetLangModel` TEXT NOT NULL, `targetText` TEXT NOT NULL, `cTimeStamp` TEXT NOT NULL, `isFav` INTEGER NOT NULL)");
      // Adds recentType and timeStamp to the language fields it shares with recentSourceLang and
      // recentTargetLang; unlike those two, it declares its id NOT NULL.
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `recentLanguages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recentType` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `key` TEXT NOT NULL, `cKey` TEXT NOT NULL, `size` TEXT NOT NULL, `check` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
      // The id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so validation expects
      // notNull false for it; adding NOT NULL here without changing the map would make the schema
      // check fail.
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `recentSourceLang` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `key` TEXT NOT NULL, `cKey` TEXT NOT NULL, `size` TEXT NOT NULL, `check` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
      // Same layout as recentSourceLang, including the nullable id, and validated by an equally
      // shaped map.
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `recentTargetLang` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `key` TEXT NOT NULL, `cKey` TEXT NOT NULL, `size` TEXT NOT NULL, `check` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
      // sourceLangModel and targetLangModel are the only columns here without NOT NULL, so a voice
      // history row may leave the language models out.
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `VoiceConversationHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sourceLang` TEXT NOT NULL, `sourceLangModel` TEXT, `sourceText` TEXT NOT NULL, `targetLang` TEXT NOT NULL, `targetLangModel` TEXT, `targetText` TEXT NOT NULL, `cTimeStamp` TEXT NOT NULL, `micType` TEXT NOT NULL)");
      // Room's bookkeeping table is created after the app tables; RoomOpenHelper reads
      // identity_hash back on each open to confirm the file was built for this schema.
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, even if createAllTables runs
      // again on a file that already has one. The stored hash must stay in step with the tables
      // defined here, or the identity check on open fails.
      sqliteDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b02ce7c53a732c8fb5ce73cf5f722905')");
   }

   @Override
   public final void dropAllTables(SupportSQLiteDatabase db) {
      SupportSQLiteDatabase sqliteDb = db;
      // Drops only the eleven app tables and leaves room_master_table in place; the currentChat
      // index goes with its table, since SQLite drops a table's indices along with it. IF EXISTS
      // lets this run on a partly built database without error.
      sqliteDb.execSQL("DROP TABLE IF EXISTS `SaveFavorites`");
      sqliteDb.execSQL("DROP TABLE IF EXISTS `TextTranslationSave`");
      sqliteDb.execSQL("DROP TABLE IF EXISTS `SaveUserChat`");
      sqliteDb.execSQL("DROP TABLE IF EXISTS `currentChat`");
      sqliteDb.execSQL("DROP TABLE IF EXISTS `Conversations`");
      sqliteDb.execSQL("DROP TABLE IF EXISTS `SaveHistory`");
      sqliteDb.execSQL("DROP TABLE IF EXISTS `TextTranslationHistory`");
      sqliteDb.execSQL("DROP TABLE IF EXISTS `recentLanguages`");
      sqliteDb.execSQL("DROP TABLE IF EXISTS `recentSourceLang`");
      sqliteDb.execSQL("DROP TABLE IF EXISTS `recentTargetLang`");
      sqliteDb.execSQL("DROP TABLE IF EXISTS `VoiceConversationHistory`");
      // Checks the result of access$000 for null before the loop sizes the list from access$100
      // and reads elements from access$200; a null result skips the loop entirely.
      if (SaveDataDB_Impl.access$000(this.dbImpl) != null) {
         // The loop bound is read once, before the first pass, so the loop covers the list size
         // seen at that moment.
         int index = 0;

         // The callbacks have no work for this event; only the element access remains.
         for(int count = SaveDataDB_Impl.access$100(this.dbImpl).size(); index < count; ++index) {
            ((RoomDatabase.Callback)SaveDataDB_Impl.access$200(this.dbImpl).get(index)).getClass();
         }
      }

   }

   /**
    * RoomOpenHelper calls this right after createAllTables on a new database; it makes no schema
    * changes of its own.
    */
   @Override
   public final void onCreate(SupportSQLiteDatabase db) {
      // Same null guard as in dropAllTables, here on access$300, with access$400 giving the loop
      // bound and access$500 the elements.
      if (SaveDataDB_Impl.access$300(this.dbImpl) != null) {
         int index = 0;

         // The callbacks have no work for this event; only the element access remains.
         for(int count = SaveDataDB_Impl.access$400(this.dbImpl).size(); index < count; ++index) {
            ((RoomDatabase.Callback)SaveDataDB_Impl.access$500(this.dbImpl).get(index)).getClass();
         }
      }

   }

   /**
    * RoomOpenHelper calls this on every open, after its identity-hash check has passed.
    */
   @Override
   public final void onOpen(SupportSQLiteDatabase db) {
      SupportSQLiteDatabase sqliteDb = db;
      // Hands the open handle to dbImpl through access$802 before anything else, so it is already
      // set when the invalidation tracker is initialized and the callbacks run.
      SaveDataDB_Impl.access$802(this.dbImpl, sqliteDb);
      // Sets up Room's invalidation tracking on this connection. It comes before the callback
      // loop, so the callbacks run against a database whose tracker is already initialized.
      this.dbImpl.internalInitInvalidationTracker(db);
      // Unlike dropAllTables and onCreate, this loop forwards the event: each callback's onOpen
      // receives the same db, in list order, starting at index 0.
      if (SaveDataDB_Impl.access$900(this.dbImpl) != null) {
         int index = 0;

         // The count comes once from access$1000, and the elements from access$1100.
         for(int count = SaveDataDB_Impl.access$1000(this.dbImpl).size(); index < count; ++index) {
            ((RoomDatabase.Callback)SaveDataDB_Impl.access$1100(this.dbImpl).get(index)).onOpen(db);
         }
      }

   }

   /**
    * No post-migration work is done here; the schema is checked separately through
    * onValidateSchema.
    */
   @Override
   public final void onPostMigrate(SupportSQLiteDatabase db) {
   }

   @Override
   public final void onPreMigrate(SupportSQLiteDatabase db) {
      // Removes any triggers Room created to keep FTS tables in sync, using the same db that the
      // migration steps will then run on.
      DBUtil.dropFtsSyncTriggers(db);
   }

   /**
    * Compares each of the eleven tables, in creation order, with a TableInfo built from fixed
    * column, foreign-key and index sets. It returns at the first mismatch with a message naming
    * the table, the class recorded for it, and both layouts. Only when all eleven match does it
    * return a valid result with a null message. RoomOpenHelper treats a false result as a schema
    * error.
    */
   @Override
   public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      // The capacity of 12 equals the column count. Keys are column names, so the insertion order
      // of the put calls does not affect the comparison.
      HashMap favoritesColumns = new HashMap(12);
      // The Column arguments are name, SQL type, notNull, primary-key position and default value.
      // Position 1 marks id as the first and only key column, and 0 marks columns outside the key.
      // The last argument records that the column comes from an entity definition.
      favoritesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      favoritesColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
      favoritesColumns.put("currentDate", new TableInfo.Column("currentDate", "TEXT", true, 0, null, 1));
      favoritesColumns.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
      favoritesColumns.put("targetLanguage", new TableInfo.Column("targetLanguage", "TEXT", true, 0, null, 1));
      favoritesColumns.put("Image", new TableInfo.Column("Image", "TEXT", true, 0, null, 1));
      favoritesColumns.put("detectedText", new TableInfo.Column("detectedText", "TEXT", true, 0, null, 1));
      favoritesColumns.put("share", new TableInfo.Column("share", "INTEGER", true, 0, null, 1));
      favoritesColumns.put("cTimeStamp", new TableInfo.Column("cTimeStamp", "TEXT", true, 0, null, 1));
      favoritesColumns.put("extractedData", new TableInfo.Column("extractedData", "TEXT", true, 0, null, 1));
      favoritesColumns.put("TextContent", new TableInfo.Column("TextContent", "TEXT", true, 0, null, 1));
      favoritesColumns.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, 1));
      // Empty sets: the table is expected to have no foreign keys and no indices.
      HashSet favoritesForeignKeys = new HashSet(0);
      HashSet favoritesIndices = new HashSet(0);
      TableInfo favoritesExpected = new TableInfo("SaveFavorites", favoritesColumns, favoritesForeignKeys, favoritesIndices);
      TableInfo favoritesFound = TableInfo.read(db, "SaveFavorites");
      if (!favoritesExpected.equals(favoritesFound)) {
         // The message gives the table name, then the entity class in parentheses, then both
         // layouts through TableInfo.toString. Tables after this one are not checked once a
         // mismatch returns here.
         return new RoomOpenHelper.ValidationResult(false, "SaveFavorites(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveFavorites).\n Expected:\n" + favoritesExpected + "\n Found:\n" + favoritesFound);
      } else {
         // Ten columns, all notNull true with id as key position 1, as in the TextTranslationSave
         // CREATE TABLE.
         HashMap textSaveColumns = new HashMap(10);
         textSaveColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
         textSaveColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
         textSaveColumns.put("sourceLang", new TableInfo.Column("sourceLang", "TEXT", true, 0, null, 1));
         textSaveColumns.put("sourceLangModel", new TableInfo.Column("sourceLangModel", "TEXT", true, 0, null, 1));
         textSaveColumns.put("sourceText", new TableInfo.Column("sourceText", "TEXT", true, 0, null, 1));
         textSaveColumns.put("targetLang", new TableInfo.Column("targetLang", "TEXT", true, 0, null, 1));
         textSaveColumns.put("targetLangModel", new TableInfo.Column("targetLangModel", "TEXT", true, 0, null, 1));
         textSaveColumns.put("targetText", new TableInfo.Column("targetText", "TEXT", true, 0, null, 1));
         textSaveColumns.put("cTimeStamp", new TableInfo.Column("cTimeStamp", "TEXT", true, 0, null, 1));
         textSaveColumns.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, 1));
         HashSet textSaveForeignKeys = new HashSet(0);
         HashSet textSaveIndices = new HashSet(0);
         TableInfo textSaveExpected = new TableInfo("TextTranslationSave", textSaveColumns, textSaveForeignKeys, textSaveIndices);
         TableInfo textSaveFound = TableInfo.read(db, "TextTranslationSave");
         if (!textSaveExpected.equals(textSaveFound)) {
            return new RoomOpenHelper.ValidationResult(false, "TextTranslationSave(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TextTranslationSave).\n Expected:\n" + textSaveExpected + "\n Found:\n" + textSaveFound);
         } else {
            // sourceFlag, targetFlag and check are expected as INTEGER here, matching the
            // SaveUserChat DDL.
            HashMap userChatColumns = new HashMap(9);
            userChatColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            userChatColumns.put("chatName", new TableInfo.Column("chatName", "TEXT", true, 0, null, 1));
            userChatColumns.put("sourceText", new TableInfo.Column("sourceText", "TEXT", true, 0, null, 1));
            userChatColumns.put("targetText", new TableInfo.Column("targetText", "TEXT", true, 0, null, 1));
            userChatColumns.put("sourceLangName", new TableInfo.Column("sourceLangName", "TEXT", true, 0, null, 1));
            userChatColumns.put("targetLangName", new TableInfo.Column("targetLangName", "TEXT", true, 0, null, 1));
            userChatColumns.put("sourceFlag", new TableInfo.Column("sourceFlag", "INTEGER", true, 0, null, 1));
            userChatColumns.put("targetFlag", new TableInfo.Column("targetFlag", "INTEGER", true, 0, null, 1));
            userChatColumns.put("check", new TableInfo.Column("check", "INTEGER", true, 0, null, 1));
            HashSet userChatForeignKeys = new HashSet(0);
            HashSet userChatIndices = new HashSet(0);
            TableInfo userChatExpected = new TableInfo("SaveUserChat", userChatColumns, userChatForeignKeys, userChatIndices);
            TableInfo userChatFound = TableInfo.read(db, "SaveUserChat");
            if (!userChatExpected.equals(userChatFound)) {
               // The class named in this message, SavedChat, is spelled differently from the table
               // name SaveUserChat.
               return new RoomOpenHelper.ValidationResult(false, "SaveUserChat(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SavedChat).\n Expected:\n" + userChatExpected + "\n Found:\n" + userChatFound);
            } else {
               HashMap currentChatColumns = new HashMap(7);
               // cid, not id, holds key position 1 in currentChat.
               currentChatColumns.put("cid", new TableInfo.Column("cid", "INTEGER", true, 1, null, 1));
               // notNull false matches the nullable id in the DDL; setting it to true would make
               // every existing currentChat table fail the comparison.
               currentChatColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
               currentChatColumns.put("chatName", new TableInfo.Column("chatName", "TEXT", true, 0, null, 1));
               currentChatColumns.put("sourceText", new TableInfo.Column("sourceText", "TEXT", true, 0, null, 1));
               currentChatColumns.put("targetText", new TableInfo.Column("targetText", "TEXT", true, 0, null, 1));
               currentChatColumns.put("sourceFlag", new TableInfo.Column("sourceFlag", "TEXT", true, 0, null, 1));
               currentChatColumns.put("targetFlag", new TableInfo.Column("targetFlag", "TEXT", true, 0, null, 1));
               HashSet currentChatForeignKeys = new HashSet(0);
               // Capacity 1 for the one expected index.
               HashSet currentChatIndices = new HashSet(1);
               // Expected index: name index_currentChat_id, unique false, columns [id], orders
               // [ASC]. A change to the CREATE INDEX name, uniqueness or column must be repeated
               // here.
               currentChatIndices.add(new TableInfo.Index("index_currentChat_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
               TableInfo currentChatExpected = new TableInfo("currentChat", currentChatColumns, currentChatForeignKeys, currentChatIndices);
               TableInfo currentChatFound = TableInfo.read(db, "currentChat");
               if (!currentChatExpected.equals(currentChatFound)) {
                  return new RoomOpenHelper.ValidationResult(false, "currentChat(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.CurrentChat).\n Expected:\n" + currentChatExpected + "\n Found:\n" + currentChatFound);
               } else {
                  HashMap conversationsColumns = new HashMap(1);
                  // conversationName is both notNull and key position 1, and it is the table's
                  // only column.
                  conversationsColumns.put("conversationName", new TableInfo.Column("conversationName", "TEXT", true, 1, null, 1));
                  HashSet conversationsForeignKeys = new HashSet(0);
                  HashSet conversationsIndices = new HashSet(0);
                  TableInfo conversationsExpected = new TableInfo("Conversations", conversationsColumns, conversationsForeignKeys, conversationsIndices);
                  TableInfo conversationsFound = TableInfo.read(db, "Conversations");
                  if (!conversationsExpected.equals(conversationsFound)) {
                     return new RoomOpenHelper.ValidationResult(false, "Conversations(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.ConversationName).\n Expected:\n" + conversationsExpected + "\n Found:\n" + conversationsFound);
                  } else {
                     // Capacity 13 holds the extra dimission column that SaveFavorites lacks.
                     HashMap historyColumns = new HashMap(13);
                     historyColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                     historyColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                     historyColumns.put("currentDate", new TableInfo.Column("currentDate", "TEXT", true, 0, null, 1));
                     // dimission sits between currentDate and key in the DDL, but map order does
                     // not matter, since columns are matched by name.
                     historyColumns.put("dimission", new TableInfo.Column("dimission", "TEXT", true, 0, null, 1));
                     historyColumns.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                     historyColumns.put("targetLanguage", new TableInfo.Column("targetLanguage", "TEXT", true, 0, null, 1));
                     historyColumns.put("Image", new TableInfo.Column("Image", "TEXT", true, 0, null, 1));
                     historyColumns.put("detectedText", new TableInfo.Column("detectedText", "TEXT", true, 0, null, 1));
                     historyColumns.put("share", new TableInfo.Column("share", "INTEGER", true, 0, null, 1));
                     historyColumns.put("cTimeStamp", new TableInfo.Column("cTimeStamp", "TEXT", true, 0, null, 1));
                     historyColumns.put("extractedData", new TableInfo.Column("extractedData", "TEXT", true, 0, null, 1));
                     historyColumns.put("TextContent", new TableInfo.Column("TextContent", "TEXT", true, 0, null, 1));
                     historyColumns.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, 1));
                     HashSet historyForeignKeys = new HashSet(0);
                     HashSet historyIndices = new HashSet(0);
                     TableInfo historyExpected = new TableInfo("SaveHistory", historyColumns, historyForeignKeys, historyIndices);
                     TableInfo historyFound = TableInfo.read(db, "SaveHistory");
                     if (!historyExpected.equals(historyFound)) {
                        return new RoomOpenHelper.ValidationResult(false, "SaveHistory(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory).\n Expected:\n" + historyExpected + "\n Found:\n" + historyFound);
                     } else {
                        // Same ten-column layout as TextTranslationSave, checked against the
                        // TextTranslationHistory table.
                        HashMap textHistoryColumns = new HashMap(10);
                        textHistoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        textHistoryColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                        textHistoryColumns.put("sourceLang", new TableInfo.Column("sourceLang", "TEXT", true, 0, null, 1));
                        textHistoryColumns.put("sourceLangModel", new TableInfo.Column("sourceLangModel", "TEXT", true, 0, null, 1));
                        textHistoryColumns.put("sourceText", new TableInfo.Column("sourceText", "TEXT", true, 0, null, 1));
                        textHistoryColumns.put("targetLang", new TableInfo.Column("targetLang", "TEXT", true, 0, null, 1));
                        textHistoryColumns.put("targetLangModel", new TableInfo.Column("targetLangModel", "TEXT", true, 0, null, 1));
                        textHistoryColumns.put("targetText", new TableInfo.Column("targetText", "TEXT", true, 0, null, 1));
                        textHistoryColumns.put("cTimeStamp", new TableInfo.Column("cTimeStamp", "TEXT", true, 0, null, 1));
                        textHistoryColumns.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, 1));
                        HashSet textHistoryForeignKeys = new HashSet(0);
                        HashSet textHistoryIndices = new HashSet(0);
                        TableInfo textHistoryExpected = new TableInfo("TextTranslationHistory", textHistoryColumns, textHistoryForeignKeys, textHistoryIndices);
                        TableInfo textHistoryFound = TableInfo.read(db, "TextTranslationHistory");
                        if (!textHistoryExpected.equals(textHistoryFound)) {
                           return new RoomOpenHelper.ValidationResult(false, "TextTranslationHistory(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TextTranslationHistory).\n Expected:\n" + textHistoryExpected + "\n Found:\n" + textHistoryFound);
                        } else {
                           // Here id is notNull true, unlike in recentSourceLang and
                           // recentTargetLang, matching its NOT NULL in the DDL.
                           HashMap recentLanguagesColumns = new HashMap(10);
                           recentLanguagesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                           recentLanguagesColumns.put("recentType", new TableInfo.Column("recentType", "TEXT", true, 0, null, 1));
                           recentLanguagesColumns.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
                           recentLanguagesColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                           recentLanguagesColumns.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                           recentLanguagesColumns.put("cKey", new TableInfo.Column("cKey", "TEXT", true, 0, null, 1));
                           recentLanguagesColumns.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, 1));
                           recentLanguagesColumns.put("check", new TableInfo.Column("check", "INTEGER", true, 0, null, 1));
                           recentLanguagesColumns.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, 1));
                           recentLanguagesColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                           HashSet recentLanguagesForeignKeys = new HashSet(0);
                           HashSet recentLanguagesIndices = new HashSet(0);
                           TableInfo recentLanguagesExpected = new TableInfo("recentLanguages", recentLanguagesColumns, recentLanguagesForeignKeys, recentLanguagesIndices);
                           TableInfo recentLanguagesFound = TableInfo.read(db, "recentLanguages");
                           if (!recentLanguagesExpected.equals(recentLanguagesFound)) {
                              return new RoomOpenHelper.ValidationResult(false, "recentLanguages(com.selleria.cameratranslation.object.translate.all.language.translatorapp.models.RecentLanguage).\n Expected:\n" + recentLanguagesExpected + "\n Found:\n" + recentLanguagesFound);
                           } else {
                              HashMap recentSourceColumns = new HashMap(8);
                              // id keeps key position 1 but is notNull false, matching the DDL's
                              // primary key declared without NOT NULL.
                              recentSourceColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                              recentSourceColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                              recentSourceColumns.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                              recentSourceColumns.put("cKey", new TableInfo.Column("cKey", "TEXT", true, 0, null, 1));
                              recentSourceColumns.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, 1));
                              recentSourceColumns.put("check", new TableInfo.Column("check", "INTEGER", true, 0, null, 1));
                              recentSourceColumns.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, 1));
                              recentSourceColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                              HashSet recentSourceForeignKeys = new HashSet(0);
                              HashSet recentSourceIndices = new HashSet(0);
                              TableInfo recentSourceExpected = new TableInfo("recentSourceLang", recentSourceColumns, recentSourceForeignKeys, recentSourceIndices);
                              TableInfo recentSourceFound = TableInfo.read(db, "recentSourceLang");
                              if (!recentSourceExpected.equals(recentSourceFound)) {
                                 return new RoomOpenHelper.ValidationResult(false, "recentSourceLang(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.recentLanguageModel).\n Expected:\n" + recentSourceExpected + "\n Found:\n" + recentSourceFound);
                              } else {
                                 HashMap recentTargetColumns = new HashMap(8);
                                 // Same nullable-key rule as recentSourceLang; the two maps must
                                 // change together if the two tables keep one layout.
                                 recentTargetColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                                 recentTargetColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                 recentTargetColumns.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                                 recentTargetColumns.put("cKey", new TableInfo.Column("cKey", "TEXT", true, 0, null, 1));
                                 recentTargetColumns.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, 1));
                                 recentTargetColumns.put("check", new TableInfo.Column("check", "INTEGER", true, 0, null, 1));
                                 recentTargetColumns.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, 1));
                                 recentTargetColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                                 HashSet recentTargetForeignKeys = new HashSet(0);
                                 HashSet recentTargetIndices = new HashSet(0);
                                 TableInfo recentTargetExpected = new TableInfo("recentTargetLang", recentTargetColumns, recentTargetForeignKeys, recentTargetIndices);
                                 TableInfo recentTargetFound = TableInfo.read(db, "recentTargetLang");
                                 if (!recentTargetExpected.equals(recentTargetFound)) {
                                    return new RoomOpenHelper.ValidationResult(false, "recentTargetLang(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.recentLanguageModelTarget).\n Expected:\n" + recentTargetExpected + "\n Found:\n" + recentTargetFound);
                                 } else {
                                    // Ten columns; only the two language-model columns below are
                                    // expected as nullable.
                                    HashMap voiceHistoryColumns = new HashMap(10);
                                    voiceHistoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                    voiceHistoryColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                                    voiceHistoryColumns.put("sourceLang", new TableInfo.Column("sourceLang", "TEXT", true, 0, null, 1));
                                    // notNull false lets VoiceConversationHistory rows keep NULL
                                    // in sourceLangModel.
                                    voiceHistoryColumns.put("sourceLangModel", new TableInfo.Column("sourceLangModel", "TEXT", false, 0, null, 1));
                                    voiceHistoryColumns.put("sourceText", new TableInfo.Column("sourceText", "TEXT", true, 0, null, 1));
                                    voiceHistoryColumns.put("targetLang", new TableInfo.Column("targetLang", "TEXT", true, 0, null, 1));
                                    // Likewise nullable for targetLangModel, matching the DDL.
                                    voiceHistoryColumns.put("targetLangModel", new TableInfo.Column("targetLangModel", "TEXT", false, 0, null, 1));
                                    voiceHistoryColumns.put("targetText", new TableInfo.Column("targetText", "TEXT", true, 0, null, 1));
                                    voiceHistoryColumns.put("cTimeStamp", new TableInfo.Column("cTimeStamp", "TEXT", true, 0, null, 1));
                                    voiceHistoryColumns.put("micType", new TableInfo.Column("micType", "TEXT", true, 0, null, 1));
                                    HashSet voiceHistoryForeignKeys = new HashSet(0);
                                    HashSet voiceHistoryIndices = new HashSet(0);
                                    TableInfo voiceHistoryExpected = new TableInfo("VoiceConversationHistory", voiceHistoryColumns, voiceHistoryForeignKeys, voiceHistoryIndices);
                                    TableInfo voiceHistoryFound = TableInfo.read(db, "VoiceConversationHistory");
                                    if (!voiceHistoryExpected.equals(voiceHistoryFound)) {
                                       return new RoomOpenHelper.ValidationResult(false, "VoiceConversationHistory(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory).\n Expected:\n" + voiceHistoryExpected + "\n Found:\n" + voiceHistoryFound);
                                    } else {
                                       // Reached only after all eleven tables compare equal, so
                                       // the result is valid and carries no message.
                                       return new RoomOpenHelper.ValidationResult(true, null);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
