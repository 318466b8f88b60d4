package com.app.text_extract_ai

import java.io.Serializable
import java.util.ArrayList

data class ExtractedData(
    var source: String = "",
    var content: String = "",
    var pages: ArrayList<ExtractedPages> = ArrayList(),
    var extractedLanguages: ArrayList<String>? = null
) : Serializable
