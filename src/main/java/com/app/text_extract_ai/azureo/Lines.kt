/*
 * Gson-mapped line of text with its integer bounding-box values and the spans it covers.
 */
package com.app.text_extract_ai.azureo

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty lists rather than null.
 */
data class Lines (
    @SerializedName("content") var content: String? = null,
    @SerializedName("boundingBox") var boundingBox: ArrayList<Int> = arrayListOf(),
    @SerializedName("spans") var spans: ArrayList<Span> = arrayListOf()
)
