/*
 * Holds one text block's source and translated text with its layout: angle, size, box and
 * language.
 */
package com.app.text_extract_ai.data_objs

data class TextContent(
    var id: Int = 0,
    var content: String? = null,
    var translated_content: String? = null,
    var translated_lang_dir: Int = 0,
    var angle: Float = 0.0f,
    var textSize: Float = 0.0f,
    var content_width: Float= 100.0f,
    var content_height: Float= 100.0f,
    var detectedLanguage: String? = null,
    var boundingBox: ArrayList<Int> = ArrayList(),
    var translation_attempt: String? ="N/A"
)
