/*
 * Declares coroutine DAO calls that read every image with its data sets and insert one image file.
 */
package com.app.text_extract_ai.db;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

public interface ImageFileDao {
    public Object getAllImagesWithDataSets(Continuation<? super List<ImageFileWithDataSet>> $completion);
    public Object insertImageFile(ImageFile imageFile, Continuation<? super Unit> continuation);
}
