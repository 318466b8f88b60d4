package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class DetectedBreak(
    @SerializedName("type")
    val type: String
)
