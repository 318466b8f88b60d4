/*
 * Groups an ImageFile with a list of ImageDataSet values.
 */
package com.app.text_extract_ai.db

data class ImageFileWithDataSet(
    val imageFile: ImageFile,
    val imageDataSets: List<ImageDataSet>
)
