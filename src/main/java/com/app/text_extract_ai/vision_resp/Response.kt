package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

// Main response wrapper
data class Response(
    @SerializedName("fullTextAnnotation")
    val fullTextAnnotation: FullTextAnnotation? = null,
    @SerializedName("textAnnotations")
    val textAnnotations: List<TextAnnotation>
)
