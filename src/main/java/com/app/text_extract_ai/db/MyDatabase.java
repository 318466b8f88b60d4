/*
 * Abstract Room database declaring the image file and data set DAOs.
 */
package com.app.text_extract_ai.db;

import androidx.room.RoomDatabase;

public abstract class MyDatabase extends RoomDatabase {
    public abstract DataSetDao dataSetDao();
    public abstract ImageFileDao imageFileDao();
}
