/*
 * Holds one record of image, text, language, time, sharing and favourite data, every field with a
 * default.
 */
package com.app.text_extract_ai.image_upload

import com.app.text_extract_ai.ExtractedData
import com.app.text_extract_ai.data_objs.TextContent

/**
 * cTimeStamp, extractedData and resultedList are read-only; all other fields can be reassigned.
 */
data class DataContentObj(
    var id: Int = 0,
    var sec: Long = 0,
    var currentDate: String = "",
    var key: String = "",
    var targetLanguage: String = "",
    var image: String = "",
    var dText: String = "",
    var share: Boolean = false,
    val cTimeStamp: String = "",
    val extractedData: ExtractedData = ExtractedData(),
    val resultedList: List<TextContent> = emptyList(),
    var isFav: Boolean = false
)
