/*
 * Gson model of one recognized character: its text, bounding box and optional property data.
 */
package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class Symbol(
    @SerializedName("boundingBox")
    val boundingBox: BoundingBox,
    @SerializedName("property")
    var property: Property? = null,
    @SerializedName("text")
    val text: String
)
