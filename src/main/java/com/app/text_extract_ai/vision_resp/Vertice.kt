/*
 * Gson model of one point with integer x and y coordinates.
 */
package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class Vertice(
    @SerializedName("x")
    val x: Int,
    @SerializedName("y")
    val y: Int
)
