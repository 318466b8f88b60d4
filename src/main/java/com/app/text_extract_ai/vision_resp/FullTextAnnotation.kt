package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class FullTextAnnotation(
    @SerializedName("pages")
    val pages: List<Page>,
    @SerializedName("text")
    val text: String
)
