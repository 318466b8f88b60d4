/*
 * Holds one data set string tied to an image file through imageFileId.
 */
package com.app.text_extract_ai.db

data class ImageDataSet(
    val dataSetId: Long = 0,
    val dataSet: String,
    val imageFileId: Long
)
