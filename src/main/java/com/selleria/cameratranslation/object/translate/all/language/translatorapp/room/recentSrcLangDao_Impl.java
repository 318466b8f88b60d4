/*
 * Stores and reads recentLanguageModel rows in the recentSourceLang table through the
 * SaveDataDB_Impl passed in. insert runs one INSERT OR REPLACE inside a transaction, and the
 * anonymous bind method fills the statement's eight placeholders. getAll runs a SELECT ordered by
 * id descending and rebuilds each cursor row as a recentLanguageModel. Both methods call
 * assertNotSuspendingTransaction before touching the database.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class recentSrcLangDao_Impl implements recentSrcLangDao {
   public final SaveDataDB_Impl __db;
   public final EntityInsertionAdapter __insertionAdapterOfRecentLanguageModel;

   public recentSrcLangDao_Impl(SaveDataDB_Impl __db) {
      this.__db = __db;
      // createQuery supplies the SQL and bind fills its placeholders; positions 1 to 8 follow the
      // column list id, name, key, cKey, size, check, flag, type, so any reordering must change
      // both methods together.
      this.__insertionAdapterOfRecentLanguageModel = new EntityInsertionAdapter(__db) {
         @Override
         public final void bind(SupportSQLiteStatement statement, Object o) {
            recentLanguageModel entity = (recentLanguageModel) o;
            // A null modelId is bound as SQL NULL instead of a number.
            if (entity.modelId == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)entity.modelId.intValue());
            }

            if (entity.name == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.name);
            }

            if (entity.key == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.key);
            }

            if (entity.cKey == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.cKey);
            }

            if (entity.size == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.size);
            }

            // The boolean is stored as 1 or 0; getAll reads any non-zero value back as true.
            statement.bindLong(6, entity.check ? 1L : 0L);
            statement.bindLong(7, (long)entity.flag);
            statement.bindLong(8, (long)entity.type);
         }

         @Override
         public final String createQuery() {
            return "INSERT OR REPLACE INTO `recentSourceLang` (`id`,`name`,`key`,`cKey`,`size`,`check`,`flag`,`type`) VALUES (?,?,?,?,?,?,?,?)";
         }
      };
   }

   public void insert(final recentLanguageModel recentLanguageModel) {
      this.__db.assertNotSuspendingTransaction();
      // setTransactionSuccessful is reached only if the adapter insert returns normally, and
      // endTransaction always runs in finally, so a throwing insert is not marked successful.
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfRecentLanguageModel.insert(recentLanguageModel);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   public ArrayList<recentLanguageModel> getAll() {
      // Descending id order puts the highest id first; rows with ids 3, 7 and 5 come back as 7, 5,
      // 3.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recentSourceLang ORDER BY id DESC", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList list;
      try {
         // Column positions are looked up by name once, before the loop, so each row is read by
         // integer index.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
         int _cursorIndexOfCKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cKey");
         int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
         int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
         int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         // The list is presized to the cursor's row count.
         ArrayList<recentLanguageModel> _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Integer _tmpId;
            // The id column is checked with isNull so that a NULL id becomes a null Integer rather
            // than 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getInt(_cursorIndexOfId);
            }

            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
               _tmpKey = null;
            } else {
               _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }

            String _tmpCKey;
            if (_cursor.isNull(_cursorIndexOfCKey)) {
               _tmpCKey = null;
            } else {
               _tmpCKey = _cursor.getString(_cursorIndexOfCKey);
            }

            String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
               _tmpSize = null;
            } else {
               _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }

            // check, flag and type are read with getInt and no null test.
            boolean _tmpCheck = _cursor.getInt(_cursorIndexOfCheck) != 0;
            int _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
            int _tmpType = _cursor.getInt(_cursorIndexOfType);
            recentLanguageModel _item = new recentLanguageModel(_tmpId, _tmpName, _tmpKey, _tmpCKey, _tmpSize, _tmpCheck, _tmpFlag, _tmpType);
            _result.add(_item);
         }

         list = _result;
      } finally {
         // The cursor is closed and the statement released in finally, so both happen even if
         // building an item throws.
         _cursor.close();
         _statement.release();
      }

      return list;
   }
}
