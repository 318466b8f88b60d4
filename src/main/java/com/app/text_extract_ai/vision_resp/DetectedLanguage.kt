package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class DetectedLanguage(
    @SerializedName("confidence")
    val confidence: Double,
    @SerializedName("languageCode")
    val languageCode: String
)
