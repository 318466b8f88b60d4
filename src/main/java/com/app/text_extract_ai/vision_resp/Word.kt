package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

// Word level
data class Word(
    @SerializedName("boundingBox")
    val boundingBox: BoundingBox,
    @SerializedName("property")
    val property: Property,
    @SerializedName("symbols")
    val symbols: List<Symbol>
)
