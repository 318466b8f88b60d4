/*
 * Mutable Serializable record for one extracted page, holding its paragraphs, lines, words and
 * spans in separate flat lists.
 */
package com.app.text_extract_ai

import java.io.Serializable
import java.util.ArrayList

/**
 * Every field has a default, so an empty page can be built.
 */
data class ExtractedPages (
    var id:Int=0,
    var height:Int=0,
    var width:Int=0,
    var angle: Double = 0.0,
    var pageNumber:Int=0,
    var paras:ArrayList<ExtractedPara> = ArrayList(),
    var lines:ArrayList<ExtractedLine> = ArrayList(),
    var words:ArrayList<ExtractedWord> = ArrayList(),
    var spans:ArrayList<ExtractedSpan> = ArrayList(),
) : Serializable
