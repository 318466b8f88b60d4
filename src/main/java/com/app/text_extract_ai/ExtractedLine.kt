package com.app.text_extract_ai

import java.io.Serializable
import java.util.ArrayList

data class ExtractedLine(
    var id: Int = 0,
    var content: String = "",
    var angle: Float = 0f,
    var textSize: Float = 0f,
    var detectedLanguage: String = "",
    var boundingBox: ArrayList<Int> = ArrayList(),
    var spans: ArrayList<ExtractedSpan> = ArrayList()
) : Serializable
