/*
 * Gson model holding detected languages and an optional, mutable, nullable detected break.
 */
package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class Property(
    @SerializedName("detectedLanguages")
    val detectedLanguages: List<DetectedLanguage>,
    @SerializedName("detectedBreak")
    var detectedBreak: DetectedBreak? = null
)
