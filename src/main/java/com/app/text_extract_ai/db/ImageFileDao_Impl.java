/*
 * Stores image file rows and reads them back with their related data sets for coroutine callers.
 * insertImageFile binds one ImageFile through a prepared insertion adapter inside a transaction.
 * getAllImagesWithDataSets also runs in one transaction. It scans image_file to gather each id
 * with an empty list, fills those lists from image_data_set by image_file_id, then rescans the
 * same cursor to build one ImageFileWithDataSet per row.
 */
package com.app.text_extract_ai.db;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import config.RemoteConfigHolder;

import androidx.room.util.StringUtil;

import collection.CountryHolder;
import collection.OverlayAnimationListener;

import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageFileDao_Impl implements ImageFileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageFile> __insertionAdapterOfImageFile;

  public ImageFileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageFile = new EntityInsertionAdapter<ImageFile>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This uses the same nullif pattern, so an image id of 0 is stored as NULL. Name and link
        // may be null and are then bound as NULL.
        return "INSERT OR ABORT INTO `Image_File` (`image_file_id`,`imageName`,`imageLink`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ImageFile entity) {
        statement.bindLong(1, entity.getImageId());
        if (entity.getImageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageName());
        }
        if (entity.getImageLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageLink());
        }
      }
    };
  }

  @Override
  public Object getAllImagesWithDataSets(
      final Continuation<? super List<ImageFileWithDataSet>> $completion) {
    final String _sql = "SELECT * FROM image_file";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    // The signal is handed to CoroutinesRoom.execute so the query can be cancelled along with the
    // calling coroutine.
    final CancellationSignal _cancellationSignal = new CancellationSignal() ;
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ImageFileWithDataSet>>() {
      @Override
      @NonNull
      public List<ImageFileWithDataSet> call() throws Exception {
        // The image query and the data set query share this transaction, so the data sets are read
        // together with the images they attach to.
        __db.beginTransaction();
        try {
          final List<ImageFileWithDataSet> _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_id");
            final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
            final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
            final CountryHolder<ArrayList<ImageDataSet>> _collectionImageDataSet = new CountryHolder<ArrayList<ImageDataSet>>();
            // The first pass reads only the id column, so the relation query runs once for all
            // images instead of once per row.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfImageId);
              if (_collectionImageDataSet.garbage) {
                _collectionImageDataSet.gc();
              }
              // Add an empty list for every image id not yet in the map
              if (OverlayAnimationListener.binarySearch(_collectionImageDataSet.keys, _collectionImageDataSet.size, _tmpKey) < 0) {
                _collectionImageDataSet.put(_tmpKey, new ArrayList<ImageDataSet>());
              }
            }
            // This rewinds to before the first row so the second loop starts again at row 0.
            // Without it the cursor would sit past the end and no results would be built.
            _cursor.moveToPosition(-1);
            // The lists are filled in place, so an image with no data sets keeps its empty list
            // rather than null.
            __fetchRelationshipimageDataSetAscomAppTextExtractAiDbImageDataSet(_collectionImageDataSet);
            _result = new ArrayList<ImageFileWithDataSet>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ImageFile _item;
              final long _tmpImageId;
              _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
              final String _tmpImageName;
              if (_cursor.isNull(_cursorIndexOfImageName)) {
                _tmpImageName = null;
              } else {
                _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
              }
              final String _tmpImageLink;
              if (_cursor.isNull(_cursorIndexOfImageLink)) {
                _tmpImageLink = null;
              } else {
                _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
              }
              _item = new ImageFile(_tmpImageId,_tmpImageName,_tmpImageLink);
              final ArrayList<ImageDataSet> _tmpDataSetCollection;
              final long _tmpKey_1;
              // The id is read again from the same column to look up the list filled for this
              // image.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfImageId);
              _tmpDataSetCollection = _collectionImageDataSet.getOrDefault(null, _tmpKey_1);
              _result.add(new ImageFileWithDataSet(_item,_tmpDataSetCollection));
            }
            // The transaction is marked successful only after every row is built. An exception
            // before this point ends the transaction without the mark.
            __db.setTransactionSuccessful();
          } finally {
            _cursor.close();
            _statement.release();
          }
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertImageFile(final ImageFile imageFile,
      final Continuation<? super Unit> continuation) {
    // The single-row insert runs in a transaction. A constraint failure under OR ABORT throws out
    // of call, so the transaction ends unmarked and nothing is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfImageFile.insert(imageFile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  private void __fetchRelationshipimageDataSetAscomAppTextExtractAiDbImageDataSet(
      @NonNull final CountryHolder<ArrayList<ImageDataSet>> _map) {
    // There is nothing to fetch, and returning here avoids building an IN () clause with no
    // placeholders.
    if (_map.size() == 0) {
      return;
    }
    // Too many keys for one query: fetch in smaller chunks
    if (_map.size() > 999) {
      // Each smaller map handed to the lambda goes back through this method and is queried with
      // its own placeholder list.
      RemoteConfigHolder.processInChunks(_map, (map) -> {
        __fetchRelationshipimageDataSetAscomAppTextExtractAiDbImageDataSet(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `data_set_id`,`dataSet`,`image_file_id` FROM `image_data_set` WHERE `image_file_id` IN (");
    final int _inputSize = _map.size();
    // There is one placeholder per key. If keyAt yields 4 then 9, the SQL ends in IN (?,?), with 4
    // bound to parameter 1 and 9 to parameter 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list holds the only parameters, so the count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.a(_argCount, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "image_file_id");
      // If the result lacks the key column, the lists are left as they are, still empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order written in the SELECT above.
      final int _cursorIndexOfDataSetId = 0;
      final int _cursorIndexOfDataSet = 1;
      final int _cursorIndexOfImageFileId = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ImageDataSet> _tmpRelation = _map.getOrDefault(null, _tmpKey);
        // Rows whose image id has no list in the map are skipped.
        if (_tmpRelation != null) {
          final ImageDataSet _item_1;
          final long _tmpDataSetId;
          _tmpDataSetId = _cursor.getLong(_cursorIndexOfDataSetId);
          final String _tmpDataSet;
          if (_cursor.isNull(_cursorIndexOfDataSet)) {
            _tmpDataSet = null;
          } else {
            _tmpDataSet = _cursor.getString(_cursorIndexOfDataSet);
          }
          final long _tmpImageFileId;
          _tmpImageFileId = _cursor.getLong(_cursorIndexOfImageFileId);
          _item_1 = new ImageDataSet(_tmpDataSetId,_tmpDataSet,_tmpImageFileId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
