/*
 * Gson-mapped read result that holds the full text content, its string index type, a model version
 * and a list of Pages.
 */
package com.app.text_extract_ai.azureo

import com.google.gson.annotations.SerializedName

/**
 * Built without arguments, pages starts as an empty list and every other field starts as null.
 */
data class ReadResult (
    @SerializedName("stringIndexType") var stringIndexType: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("pages") var pages: ArrayList<Pages> = arrayListOf(),
    @SerializedName("modelVersion") var modelVersion: String? = null
)
