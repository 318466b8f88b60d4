package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class BoundingPoly(
    @SerializedName("vertices")
    val vertices: List<Vertice>
)
