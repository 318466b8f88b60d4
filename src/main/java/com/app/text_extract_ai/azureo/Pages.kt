/*
 * Gson-mapped page that holds its height, width, angle and page number, plus its words, spans and
 * Lines entries.
 */
package com.app.text_extract_ai.azureo

import com.google.gson.annotations.SerializedName

/**
 * Built without arguments, the numeric fields start as null and the three lists start as empty
 * lists.
 */
data class Pages (
    @SerializedName("height") var height: Int?  = null,
    @SerializedName("width") var width: Int?  = null,
    @SerializedName("angle") var angle: Double?  = null,
    @SerializedName("pageNumber") var pageNumber: Int?   = null,
    @SerializedName("words") var words: ArrayList<Words> = arrayListOf(),
    @SerializedName("spans") var spans: ArrayList<Span>  = arrayListOf(),
    @SerializedName("lines") var lines: ArrayList<Lines> = arrayListOf()
)
