/*
 * Persists recentLanguageModelTarget entries in the recentTargetLang table, mirroring
 * recentSrcLangDao_Impl but with its own table and entity type. insert binds the entity's eight
 * fields into an INSERT OR REPLACE and runs it inside a transaction that is always ended. getAll
 * selects every row, newest id first, and maps each row to a new recentLanguageModelTarget. Both
 * methods share the SaveDataDB_Impl given to the constructor.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class recentTargetLangDao_Impl implements recentTargetLangDao {
   public final SaveDataDB_Impl __db;
   public final EntityInsertionAdapter __insertionAdapterOfRecentLanguageModelTarget;

   public recentTargetLangDao_Impl(SaveDataDB_Impl __db) {
      this.__db = __db;
      // The anonymous subclass pairs createQuery's SQL with bind, which sets the eight
      // placeholders in the column order id, name, key, cKey, size, check, flag, type.
      this.__insertionAdapterOfRecentLanguageModelTarget = new EntityInsertionAdapter(__db) {
         @Override
         public final void bind(SupportSQLiteStatement statement, Object o) {
            recentLanguageModelTarget entity = (recentLanguageModelTarget) o;
            // Each nullable reference is tested and bound as NULL when absent; otherwise id is
            // widened from int to long.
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

            // Stored as 1 for true and 0 for false, and read back by getAll as non-zero meaning
            // true.
            statement.bindLong(6, entity.check ? 1L : 0L);
            statement.bindLong(7, (long)entity.flag);
            statement.bindLong(8, (long)entity.type);
         }

         @Override
         public final String createQuery() {
            return "INSERT OR REPLACE INTO `recentTargetLang` (`id`,`name`,`key`,`cKey`,`size`,`check`,`flag`,`type`) VALUES (?,?,?,?,?,?,?,?)";
         }
      };
   }

   public void insert(final recentLanguageModelTarget recentLanguageModel) {
      this.__db.assertNotSuspendingTransaction();
      // endTransaction in finally closes the transaction on both paths, while
      // setTransactionSuccessful runs only after the insert returns without throwing.
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfRecentLanguageModelTarget.insert(recentLanguageModel);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   public ArrayList<recentLanguageModelTarget> getAll() {
      // Sorting by id descending returns the largest id first; ids 2, 9 and 4 are listed as 9, 4,
      // 2.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recentTargetLang ORDER BY id DESC", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList list;
      try {
         // Indexes are resolved by column name once, ahead of the row loop.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
         int _cursorIndexOfCKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cKey");
         int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
         int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
         int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         // The initial capacity equals the number of rows in the cursor.
         ArrayList<recentLanguageModelTarget> _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Integer _tmpId;
            // A NULL id stays null in the rebuilt entity instead of turning into 0.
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

            // The three primitive columns are read directly with getInt and have no isNull branch.
            boolean _tmpCheck = _cursor.getInt(_cursorIndexOfCheck) != 0;
            int _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
            int _tmpType = _cursor.getInt(_cursorIndexOfType);
            recentLanguageModelTarget _item = new recentLanguageModelTarget(_tmpId, _tmpName, _tmpKey, _tmpCKey, _tmpSize, _tmpCheck, _tmpFlag, _tmpType);
            _result.add(_item);
         }

         list = _result;
      } finally {
         // Cleanup runs in finally, so the cursor and the statement are released even if mapping a
         // row fails.
         _cursor.close();
         _statement.release();
      }

      return list;
   }
}
