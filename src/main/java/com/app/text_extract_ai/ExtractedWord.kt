/*
 * Serializable record for one extracted word, with its text, geometry, language, confidence score
 * and a single span.
 */
package com.app.text_extract_ai

import java.io.Serializable
import java.util.ArrayList

data class ExtractedWord (
    var id: Int = 0,
    var content:String= "",
    var angle:Float=0f,
    var textSize:Float=0f,
    var detectedLanguage: String= "",
    var boundingBox: ArrayList<Int> = ArrayList(),
    var confidence:Double=0.0,
    var span: ExtractedSpan = ExtractedSpan()
) : Serializable
