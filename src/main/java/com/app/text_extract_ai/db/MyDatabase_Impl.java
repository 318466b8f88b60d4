/*
 * Implements MyDatabase for two tables, Image_File and image_data_set, using the androidx.room
 * runtime. createOpenHelper supplies an anonymous w_2 that holds the schema SQL, the drop and open
 * hooks and a schema check comparing expected column sets with what the opened db reports. The
 * identity hash it passes is the same string written into room_master_table.
 * createInvalidationTracker watches the same two table names, and clearAllTables empties both
 * inside one transaction. Each DAO getter creates its implementation lazily, once, under
 * double-checked locking on a volatile field.
 */
package com.app.text_extract_ai.db;

import A0.Q_2;

import androidx.room.util.DBUtil;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.o_2;
import androidx.room.w_2;
import androidx.room.x_2;

import h2.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k2.a_2;
import k2.b_2;
import k2.d_2;

import l2.h_2;

public final class MyDatabase_Impl extends MyDatabase {
    /**
     * Null until dataSetDao first runs; volatile so the unlocked first read sees a fully built
     * instance.
     */
    private volatile DataSetDao _dataSetDao;

    private volatile ImageFileDao _imageFileDao;

    @Override
    @NonNull
    public d_2 createOpenHelper(@NonNull androidx.room.h_2 configuration) {
        Q_2 openHelper = new Q_2(configuration, new w_2(2) {
            @Override
            public void createAllTables(@NonNull a_2 db) {
                // Both tables use autoincrement ids and NOT NULL text columns; image_data_set
                // keeps image_file_id as a plain integer with no foreign key, matching the empty
                // foreign-key set checked in onValidateSchema.
                db.A("CREATE TABLE IF NOT EXISTS `Image_File` (`image_file_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageName` TEXT NOT NULL, `imageLink` TEXT NOT NULL)");
                db.A("CREATE TABLE IF NOT EXISTS `image_data_set` (`data_set_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataSet` TEXT NOT NULL, `image_file_id` INTEGER NOT NULL)");
                // Row 42 stores the identity hash; the same string is the first hash argument
                // passed after this anonymous class.
                db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '422503311e6c2adbe78cce97dc2403be')");
            }

            @Override
            public void dropAllTables(@NonNull a_2 db) {
                // Only the two data tables are dropped; room_master_table stays.
                db.A("DROP TABLE IF EXISTS `Image_File`");
                db.A("DROP TABLE IF EXISTS `image_data_set`");
                final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
                        // Callbacks have no destructive-migration work to run.
                    }
                }
            }

            @Override
            public void onCreate(@NonNull a_2 db) {
                final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
                        // Callbacks have no creation work to run.
                    }
                }
            }

            @Override
            public void onOpen(@NonNull a_2 db) {
                // The db is stored and the invalidation tracker initialised before any callback's
                // onOpen receives the same db.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull a_2 db) {
                // FTS sync triggers are dropped before migration steps touch the tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull a_2 db) {
            }

            @Override
            @NonNull
            public x_2 onValidateSchema(@NonNull a_2 db) {
                // Column arguments are name, type, notNull, primary key position (1 for the id, 0
                // otherwise), default value (none) and the created-from flag.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsImageFile = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
                _columnsImageFile.put("image_file_id", new androidx.room.util.TableInfo.Column("image_file_id", "INTEGER", true, 1, null, 1));
                _columnsImageFile.put("imageName", new androidx.room.util.TableInfo.Column("imageName", "TEXT", true, 0, null, 1));
                _columnsImageFile.put("imageLink", new androidx.room.util.TableInfo.Column("imageLink", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysImageFile = new HashSet(0);
                final HashSet _indicesImageFile = new HashSet(0);
                final e_2 _infoImageFile = new e_2("Image_File", _columnsImageFile, _foreignKeysImageFile, _indicesImageFile);
                final e_2 _existingImageFile = e_2.a(db, "Image_File");
                // Returns at the first mismatch, so image_data_set is not compared when Image_File
                // already differs; the message shows the expected and found forms.
                if (!_infoImageFile.equals(_existingImageFile)) {
                    return new x_2(false, "Image_File(com.app.text_extract_ai.db.ImageFile).\n"
                            + " Expected:\n" + _infoImageFile + "\n"
                            + " Found:\n" + _existingImageFile);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsImageDataSet = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
                _columnsImageDataSet.put("data_set_id", new androidx.room.util.TableInfo.Column("data_set_id", "INTEGER", true, 1, null, 1));
                _columnsImageDataSet.put("dataSet", new androidx.room.util.TableInfo.Column("dataSet", "TEXT", true, 0, null, 1));
                _columnsImageDataSet.put("image_file_id", new androidx.room.util.TableInfo.Column("image_file_id", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysImageDataSet = new HashSet(0);
                final HashSet _indicesImageDataSet = new HashSet(0);
                final e_2 _infoImageDataSet = new e_2("image_data_set", _columnsImageDataSet, _foreignKeysImageDataSet, _indicesImageDataSet);
                final e_2 _existingImageDataSet = e_2.a(db, "image_data_set");
                if (!_infoImageDataSet.equals(_existingImageDataSet)) {
                    return new x_2(false, "image_data_set(com.app.text_extract_ai.db.ImageDataSet).\n"
                            + " Expected:\n" + _infoImageDataSet + "\n"
                            + " Found:\n" + _existingImageDataSet);
                }
                // Reached only when both tables match their expected column sets.
                return new x_2(true, null);
            }
        }, "422503311e6c2adbe78cce97dc2403be", "3e2578b76290e1f8c76f97f2bc502e97");
        final Context context = configuration.a;
        final b_2 config = new b_2(context, configuration.b, openHelper, false, false);
        return configuration.c.j(config);
    }

    @Override
    @NonNull
    public o_2 createInvalidationTracker() {
        // Empty maps mean no shadow tables and no views; only the two listed tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new o_2(this, _shadowTablesMap, _viewTables, "Image_File", "image_data_set");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, since the deletes and VACUUM block.
        super.assertNotMainThread();
        final a_2 _db = ((h_2)super.getOpenHelper()).a();
        try {
            // Both deletes share one transaction: if either throws, setTransactionSuccessful is
            // skipped and endTransaction rolls both back.
            super.beginTransaction();
            _db.A("DELETE FROM `Image_File`");
            _db.A("DELETE FROM `image_data_set`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws, so the transaction is always closed before the
            // checkpoint.
            super.endTransaction();
            _db.V("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.Z()) {
                _db.A("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter list its generated implementation reports.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ImageFileDao.class, ImageFileDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DataSetDao.class, DataSetDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so the set is empty.
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<g2.a_2> getAutoMigrations(
            @NonNull final Map<Class<Object>, Object> autoMigrationSpecs) {
        // No auto-migrations are defined; the list is always empty.
        return new ArrayList<g2.a_2>();
    }

    @Override
    public ImageFileDao imageFileDao() {
        // Fast path without locking; the re-check inside synchronized makes two racing threads
        // share one ImageFileDao_Impl.
        if (_imageFileDao != null) {
            return _imageFileDao;
        } else {
            synchronized(this) {
                if(_imageFileDao == null) {
                    _imageFileDao = new ImageFileDao_Impl(this);
                }
                return _imageFileDao;
            }
        }
    }

    @Override
    public DataSetDao dataSetDao() {
        // Same double-checked lazy creation as imageFileDao, here for DataSetDao_Impl.
        if (_dataSetDao != null) {
            return _dataSetDao;
        } else {
            synchronized(this) {
                if(_dataSetDao == null) {
                    _dataSetDao = new DataSetDao_Impl(this);
                }
                return _dataSetDao;
            }
        }
    }
}
