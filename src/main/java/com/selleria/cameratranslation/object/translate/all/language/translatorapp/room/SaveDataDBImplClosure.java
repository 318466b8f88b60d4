package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import androidx.room.util.DBUtil;

import androidx.room.w_2;
import androidx.room.x_2;
import androidx.room.util.TableInfo;

import h2.IndexInfo;
import h2.OverlayAnimationListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.OverlayCompanion;

import callback.DatabaseCallback;

class SaveDataDBImplClosure extends w_2 {
   public final SaveDataDB_Impl dbImpl;

   public SaveDataDBImplClosure(SaveDataDB_Impl dbImpl) {
      super(9);
      this.dbImpl = dbImpl;
   }

   @Override
   public final void createAllTables(SupportSQLiteDatabase db) {
      OverlayCompanion sqliteDb = (OverlayCompanion)db;
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `SaveFavorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `currentDate` TEXT NOT NULL, `key` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `Image` TEXT NOT NULL, `detectedText` TEXT NOT NULL, `share` INTEGER NOT NULL, `cTimeStamp` TEXT NOT NULL, `extractedData` TEXT NOT NULL, `TextContent` TEXT NOT NULL, `isFav` INTEGER NOT NULL)");
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `TextTranslationSave` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sourceLang` TEXT NOT NULL, `sourceLangModel` TEXT NOT NULL, `sourceText` TEXT NOT NULL, `targetLang` TEXT NOT NULL, `targetLangModel` TEXT NOT NULL, `targetText` TEXT NOT NULL, `cTimeStamp` TEXT NOT NULL, `isFav` INTEGER NOT NULL)");
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `SaveUserChat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatName` TEXT NOT NULL, `sourceText` TEXT NOT NULL, `targetText` TEXT NOT NULL, `sourceLangName` TEXT NOT NULL, `targetLangName` TEXT NOT NULL, `sourceFlag` INTEGER NOT NULL, `targetFlag` INTEGER NOT NULL, `check` INTEGER NOT NULL)");
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `currentChat` (`cid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `chatName` TEXT NOT NULL, `sourceText` TEXT NOT NULL, `targetText` TEXT NOT NULL, `sourceFlag` TEXT NOT NULL, `targetFlag` TEXT NOT NULL)");
      sqliteDb.execSQL("CREATE INDEX IF NOT EXISTS `index_currentChat_id` ON `currentChat` (`id`)");
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `Conversations` (`conversationName` TEXT NOT NULL, PRIMARY KEY(`conversationName`))");
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `SaveHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `currentDate` TEXT NOT NULL, `dimission` TEXT NOT NULL, `key` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `Image` TEXT NOT NULL, `detectedText` TEXT NOT NULL, `share` INTEGER NOT NULL, `cTimeStamp` TEXT NOT NULL, `extractedData` TEXT NOT NULL, `TextContent` TEXT NOT NULL, `isFav` INTEGER NOT NULL)");
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `TextTranslationHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sourceLang` TEXT NOT NULL, `sourceLangModel` TEXT NOT NULL, `sourceText` TEXT NOT NULL, `targetLang` TEXT NOT NULL, `targetLangModel` TEXT NOT NULL, `targetText` TEXT NOT NULL, `cTimeStamp` TEXT NOT NULL, `isFav` INTEGER NOT NULL)");
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `recentLanguages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recentType` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `key` TEXT NOT NULL, `cKey` TEXT NOT NULL, `size` TEXT NOT NULL, `check` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `recentSourceLang` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `key` TEXT NOT NULL, `cKey` TEXT NOT NULL, `size` TEXT NOT NULL, `check` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `recentTargetLang` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `key` TEXT NOT NULL, `cKey` TEXT NOT NULL, `size` TEXT NOT NULL, `check` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `VoiceConversationHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sourceLang` TEXT NOT NULL, `sourceLangModel` TEXT, `sourceText` TEXT NOT NULL, `targetLang` TEXT NOT NULL, `targetLangModel` TEXT, `targetText` TEXT NOT NULL, `cTimeStamp` TEXT NOT NULL, `micType` TEXT NOT NULL)");
      sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      sqliteDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b02ce7c53a732c8fb5ce73cf5f722905')");
   }

   @Override
   public final void dropAllTables(SupportSQLiteDatabase db) {
      OverlayCompanion sqliteDb = (OverlayCompanion)db;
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
      if (SaveDataDB_Impl.access$000(this.dbImpl) != null) {
         int index = 0;

         // The callbacks have no work for this event; only the element access remains.
         for(int count = SaveDataDB_Impl.access$100(this.dbImpl).size(); index < count; ++index) {
            ((DatabaseCallback)SaveDataDB_Impl.access$200(this.dbImpl).get(index)).getClass();
         }
      }

   }

   @Override
   public final void onCreate(SupportSQLiteDatabase db) {
      if (SaveDataDB_Impl.access$300(this.dbImpl) != null) {
         int index = 0;

         // The callbacks have no work for this event; only the element access remains.
         for(int count = SaveDataDB_Impl.access$400(this.dbImpl).size(); index < count; ++index) {
            ((DatabaseCallback)SaveDataDB_Impl.access$500(this.dbImpl).get(index)).getClass();
         }
      }

   }

   @Override
   public final void onOpen(SupportSQLiteDatabase db) {
      OverlayCompanion sqliteDb = (OverlayCompanion)db;
      SaveDataDB_Impl.access$802(this.dbImpl, sqliteDb);
      this.dbImpl.internalInitInvalidationTracker(db);
      if (SaveDataDB_Impl.access$900(this.dbImpl) != null) {
         int index = 0;

         for(int count = SaveDataDB_Impl.access$1000(this.dbImpl).size(); index < count; ++index) {
            ((DatabaseCallback)SaveDataDB_Impl.access$1100(this.dbImpl).get(index)).onOpen(db);
         }
      }

   }

   @Override
   public final void onPostMigrate(SupportSQLiteDatabase db) {
   }

   @Override
   public final void onPreMigrate(SupportSQLiteDatabase db) {
      DBUtil.dropFtsSyncTriggers(db);
   }

   @Override
   public final x_2 onValidateSchema(SupportSQLiteDatabase db) {
      HashMap favoritesColumns = new HashMap(12);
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
      HashSet favoritesForeignKeys = r2.a_2.d(favoritesColumns, "isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, 1), 0);
      HashSet favoritesIndices = new HashSet(0);
      OverlayAnimationListener favoritesExpected = new OverlayAnimationListener("SaveFavorites", favoritesColumns, favoritesForeignKeys, favoritesIndices);
      OverlayAnimationListener favoritesFound = OverlayAnimationListener.read(db, "SaveFavorites");
      if (!favoritesExpected.equals(favoritesFound)) {
         return new x_2(false, r2.a_2.b("SaveFavorites(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveFavorites).\n Expected:\n", favoritesExpected, "\n Found:\n", favoritesFound));
      } else {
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
         HashSet textSaveForeignKeys = r2.a_2.d(textSaveColumns, "isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, 1), 0);
         HashSet textSaveIndices = new HashSet(0);
         OverlayAnimationListener textSaveExpected = new OverlayAnimationListener("TextTranslationSave", textSaveColumns, textSaveForeignKeys, textSaveIndices);
         OverlayAnimationListener textSaveFound = OverlayAnimationListener.read(db, "TextTranslationSave");
         if (!textSaveExpected.equals(textSaveFound)) {
            return new x_2(false, r2.a_2.b("TextTranslationSave(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TextTranslationSave).\n Expected:\n", textSaveExpected, "\n Found:\n", textSaveFound));
         } else {
            HashMap userChatColumns = new HashMap(9);
            userChatColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            userChatColumns.put("chatName", new TableInfo.Column("chatName", "TEXT", true, 0, null, 1));
            userChatColumns.put("sourceText", new TableInfo.Column("sourceText", "TEXT", true, 0, null, 1));
            userChatColumns.put("targetText", new TableInfo.Column("targetText", "TEXT", true, 0, null, 1));
            userChatColumns.put("sourceLangName", new TableInfo.Column("sourceLangName", "TEXT", true, 0, null, 1));
            userChatColumns.put("targetLangName", new TableInfo.Column("targetLangName", "TEXT", true, 0, null, 1));
            userChatColumns.put("sourceFlag", new TableInfo.Column("sourceFlag", "INTEGER", true, 0, null, 1));
            userChatColumns.put("targetFlag", new TableInfo.Column("targetFlag", "INTEGER", true, 0, null, 1));
            HashSet userChatForeignKeys = r2.a_2.d(userChatColumns, "check", new TableInfo.Column("check", "INTEGER", true, 0, null, 1), 0);
            HashSet userChatIndices = new HashSet(0);
            OverlayAnimationListener userChatExpected = new OverlayAnimationListener("SaveUserChat", userChatColumns, userChatForeignKeys, userChatIndices);
            OverlayAnimationListener userChatFound = OverlayAnimationListener.read(db, "SaveUserChat");
            if (!userChatExpected.equals(userChatFound)) {
               return new x_2(false, r2.a_2.b("SaveUserChat(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SavedChat).\n Expected:\n", userChatExpected, "\n Found:\n", userChatFound));
            } else {
               HashMap currentChatColumns = new HashMap(7);
               currentChatColumns.put("cid", new TableInfo.Column("cid", "INTEGER", true, 1, null, 1));
               currentChatColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
               currentChatColumns.put("chatName", new TableInfo.Column("chatName", "TEXT", true, 0, null, 1));
               currentChatColumns.put("sourceText", new TableInfo.Column("sourceText", "TEXT", true, 0, null, 1));
               currentChatColumns.put("targetText", new TableInfo.Column("targetText", "TEXT", true, 0, null, 1));
               currentChatColumns.put("sourceFlag", new TableInfo.Column("sourceFlag", "TEXT", true, 0, null, 1));
               HashSet currentChatForeignKeys = r2.a_2.d(currentChatColumns, "targetFlag", new TableInfo.Column("targetFlag", "TEXT", true, 0, null, 1), 0);
               HashSet currentChatIndices = new HashSet(1);
               currentChatIndices.add(new IndexInfo("index_currentChat_id", Arrays.asList("id"), Arrays.asList("ASC"), false));
               OverlayAnimationListener currentChatExpected = new OverlayAnimationListener("currentChat", currentChatColumns, currentChatForeignKeys, currentChatIndices);
               OverlayAnimationListener currentChatFound = OverlayAnimationListener.read(db, "currentChat");
               if (!currentChatExpected.equals(currentChatFound)) {
                  return new x_2(false, r2.a_2.b("currentChat(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.CurrentChat).\n Expected:\n", currentChatExpected, "\n Found:\n", currentChatFound));
               } else {
                  HashMap conversationsColumns = new HashMap(1);
                  HashSet conversationsForeignKeys = r2.a_2.d(conversationsColumns, "conversationName", new TableInfo.Column("conversationName", "TEXT", true, 1, null, 1), 0);
                  HashSet conversationsIndices = new HashSet(0);
                  OverlayAnimationListener conversationsExpected = new OverlayAnimationListener("Conversations", conversationsColumns, conversationsForeignKeys, conversationsIndices);
                  OverlayAnimationListener conversationsFound = OverlayAnimationListener.read(db, "Conversations");
                  if (!conversationsExpected.equals(conversationsFound)) {
                     return new x_2(false, r2.a_2.b("Conversations(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.ConversationName).\n Expected:\n", conversationsExpected, "\n Found:\n", conversationsFound));
                  } else {
                     HashMap historyColumns = new HashMap(13);
                     historyColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                     historyColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                     historyColumns.put("currentDate", new TableInfo.Column("currentDate", "TEXT", true, 0, null, 1));
                     historyColumns.put("dimission", new TableInfo.Column("dimission", "TEXT", true, 0, null, 1));
                     historyColumns.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                     historyColumns.put("targetLanguage", new TableInfo.Column("targetLanguage", "TEXT", true, 0, null, 1));
                     historyColumns.put("Image", new TableInfo.Column("Image", "TEXT", true, 0, null, 1));
                     historyColumns.put("detectedText", new TableInfo.Column("detectedText", "TEXT", true, 0, null, 1));
                     historyColumns.put("share", new TableInfo.Column("share", "INTEGER", true, 0, null, 1));
                     historyColumns.put("cTimeStamp", new TableInfo.Column("cTimeStamp", "TEXT", true, 0, null, 1));
                     historyColumns.put("extractedData", new TableInfo.Column("extractedData", "TEXT", true, 0, null, 1));
                     historyColumns.put("TextContent", new TableInfo.Column("TextContent", "TEXT", true, 0, null, 1));
                     HashSet historyForeignKeys = r2.a_2.d(historyColumns, "isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, 1), 0);
                     HashSet historyIndices = new HashSet(0);
                     OverlayAnimationListener historyExpected = new OverlayAnimationListener("SaveHistory", historyColumns, historyForeignKeys, historyIndices);
                     OverlayAnimationListener historyFound = OverlayAnimationListener.read(db, "SaveHistory");
                     if (!historyExpected.equals(historyFound)) {
                        return new x_2(false, r2.a_2.b("SaveHistory(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory).\n Expected:\n", historyExpected, "\n Found:\n", historyFound));
                     } else {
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
                        HashSet textHistoryForeignKeys = r2.a_2.d(textHistoryColumns, "isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, 1), 0);
                        HashSet textHistoryIndices = new HashSet(0);
                        OverlayAnimationListener textHistoryExpected = new OverlayAnimationListener("TextTranslationHistory", textHistoryColumns, textHistoryForeignKeys, textHistoryIndices);
                        OverlayAnimationListener textHistoryFound = OverlayAnimationListener.read(db, "TextTranslationHistory");
                        if (!textHistoryExpected.equals(textHistoryFound)) {
                           return new x_2(false, r2.a_2.b("TextTranslationHistory(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TextTranslationHistory).\n Expected:\n", textHistoryExpected, "\n Found:\n", textHistoryFound));
                        } else {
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
                           HashSet recentLanguagesForeignKeys = r2.a_2.d(recentLanguagesColumns, "type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1), 0);
                           HashSet recentLanguagesIndices = new HashSet(0);
                           OverlayAnimationListener recentLanguagesExpected = new OverlayAnimationListener("recentLanguages", recentLanguagesColumns, recentLanguagesForeignKeys, recentLanguagesIndices);
                           OverlayAnimationListener recentLanguagesFound = OverlayAnimationListener.read(db, "recentLanguages");
                           if (!recentLanguagesExpected.equals(recentLanguagesFound)) {
                              return new x_2(false, r2.a_2.b("recentLanguages(com.selleria.cameratranslation.object.translate.all.language.translatorapp.models.RecentLanguage).\n Expected:\n", recentLanguagesExpected, "\n Found:\n", recentLanguagesFound));
                           } else {
                              HashMap recentSourceColumns = new HashMap(8);
                              recentSourceColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                              recentSourceColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                              recentSourceColumns.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                              recentSourceColumns.put("cKey", new TableInfo.Column("cKey", "TEXT", true, 0, null, 1));
                              recentSourceColumns.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, 1));
                              recentSourceColumns.put("check", new TableInfo.Column("check", "INTEGER", true, 0, null, 1));
                              recentSourceColumns.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, 1));
                              HashSet recentSourceForeignKeys = r2.a_2.d(recentSourceColumns, "type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1), 0);
                              HashSet recentSourceIndices = new HashSet(0);
                              OverlayAnimationListener recentSourceExpected = new OverlayAnimationListener("recentSourceLang", recentSourceColumns, recentSourceForeignKeys, recentSourceIndices);
                              OverlayAnimationListener recentSourceFound = OverlayAnimationListener.read(db, "recentSourceLang");
                              if (!recentSourceExpected.equals(recentSourceFound)) {
                                 return new x_2(false, r2.a_2.b("recentSourceLang(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.recentLanguageModel).\n Expected:\n", recentSourceExpected, "\n Found:\n", recentSourceFound));
                              } else {
                                 HashMap recentTargetColumns = new HashMap(8);
                                 recentTargetColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                                 recentTargetColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                 recentTargetColumns.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                                 recentTargetColumns.put("cKey", new TableInfo.Column("cKey", "TEXT", true, 0, null, 1));
                                 recentTargetColumns.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, 1));
                                 recentTargetColumns.put("check", new TableInfo.Column("check", "INTEGER", true, 0, null, 1));
                                 recentTargetColumns.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, 1));
                                 HashSet recentTargetForeignKeys = r2.a_2.d(recentTargetColumns, "type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1), 0);
                                 HashSet recentTargetIndices = new HashSet(0);
                                 OverlayAnimationListener recentTargetExpected = new OverlayAnimationListener("recentTargetLang", recentTargetColumns, recentTargetForeignKeys, recentTargetIndices);
                                 OverlayAnimationListener recentTargetFound = OverlayAnimationListener.read(db, "recentTargetLang");
                                 if (!recentTargetExpected.equals(recentTargetFound)) {
                                    return new x_2(false, r2.a_2.b("recentTargetLang(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.recentLanguageModelTarget).\n Expected:\n", recentTargetExpected, "\n Found:\n", recentTargetFound));
                                 } else {
                                    HashMap voiceHistoryColumns = new HashMap(10);
                                    voiceHistoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                    voiceHistoryColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                                    voiceHistoryColumns.put("sourceLang", new TableInfo.Column("sourceLang", "TEXT", true, 0, null, 1));
                                    voiceHistoryColumns.put("sourceLangModel", new TableInfo.Column("sourceLangModel", "TEXT", false, 0, null, 1));
                                    voiceHistoryColumns.put("sourceText", new TableInfo.Column("sourceText", "TEXT", true, 0, null, 1));
                                    voiceHistoryColumns.put("targetLang", new TableInfo.Column("targetLang", "TEXT", true, 0, null, 1));
                                    voiceHistoryColumns.put("targetLangModel", new TableInfo.Column("targetLangModel", "TEXT", false, 0, null, 1));
                                    voiceHistoryColumns.put("targetText", new TableInfo.Column("targetText", "TEXT", true, 0, null, 1));
                                    voiceHistoryColumns.put("cTimeStamp", new TableInfo.Column("cTimeStamp", "TEXT", true, 0, null, 1));
                                    HashSet voiceHistoryForeignKeys = r2.a_2.d(voiceHistoryColumns, "micType", new TableInfo.Column("micType", "TEXT", true, 0, null, 1), 0);
                                    HashSet voiceHistoryIndices = new HashSet(0);
                                    OverlayAnimationListener voiceHistoryExpected = new OverlayAnimationListener("VoiceConversationHistory", voiceHistoryColumns, voiceHistoryForeignKeys, voiceHistoryIndices);
                                    OverlayAnimationListener voiceHistoryFound = OverlayAnimationListener.read(db, "VoiceConversationHistory");
                                    if (!voiceHistoryExpected.equals(voiceHistoryFound)) {
                                       return new x_2(false, r2.a_2.b("VoiceConversationHistory(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory).\n Expected:\n", voiceHistoryExpected, "\n Found:\n", voiceHistoryFound));
                                    } else {
                                       return new x_2(true, null);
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
