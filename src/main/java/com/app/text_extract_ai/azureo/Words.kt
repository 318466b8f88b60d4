/*
 * Gson maps a recognized word into its text, bounding box, confidence and Span here.
 */
package com.app.text_extract_ai.azureo

import com.google.gson.annotations.SerializedName

data class Words(

    @field:SerializedName("content")
    var content: String? = null,

    @field:SerializedName("boundingBox")
    var boundingBox: ArrayList<Int> = ArrayList(),

    @field:SerializedName("confidence")
    var confidence: Double? = null,

    @field:SerializedName("span")
    var span: Span? = Span()
)
