/*
 * Declares a suspend-style batch insert of image data sets for coroutine callers.
 */
package com.app.text_extract_ai.db;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface DataSetDao {
    public Object insertStudents(ImageDataSet[] imageDataSet, Continuation<? super Unit> continuation);
}
