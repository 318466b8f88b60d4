package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

// Page level
data class Page(
    @SerializedName("blocks")
    val blocks: List<Block>,
    @SerializedName("height")
    val height: Int,
    @SerializedName("property")
    val property: Property,
    @SerializedName("width")
    val width: Int
)
