package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class Paragraph(
    @SerializedName("boundingBox")
    val boundingBox: BoundingBox,
    @SerializedName("words")
    val words: List<Word>
)
