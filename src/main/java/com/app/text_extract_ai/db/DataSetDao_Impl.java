/*
 * Inserts arrays of image data set rows into image_data_set for coroutine callers. The constructor
 * builds the insertion adapter, which supplies the SQL and binds each entity's fields.
 * insertStudents runs that adapter inside a database transaction through CoroutinesRoom.execute,
 * so the adapter must exist before any insert runs.
 */
package com.app.text_extract_ai.db;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.CoroutinesRoom;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class DataSetDao_Impl implements DataSetDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ImageDataSet> __insertionAdapterOfImageDataSet;
    public DataSetDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfImageDataSet = new EntityInsertionAdapter<ImageDataSet>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a new entity with id 0 leaves the key
                // to SQLite, while id 7 is inserted as 7. OR ABORT makes a conflicting row raise
                // an error.
                return "INSERT OR ABORT INTO `image_data_set` (`data_set_id`,`dataSet`,`image_file_id`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final ImageDataSet entity) {
                statement.bindLong(1, entity.getDataSetId());
                if (entity.getDataSet() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDataSet());
                }
                statement.bindLong(3, entity.getImageFileId());
            }
        };
    }

    @Override
    public Object insertStudents(final ImageDataSet[] imageDataSet,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // If any row fails, setTransactionSuccessful is skipped, and endTransaction
                    // rolls back every row of the array inserted before it.
                    __insertionAdapterOfImageDataSet.insert(imageDataSet);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
