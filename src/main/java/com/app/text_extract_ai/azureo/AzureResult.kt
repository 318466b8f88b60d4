/*
 * Gson-mapped root of a JSON response that holds a caption result, a read result, a model version
 * and width/height metadata.
 */
package com.app.text_extract_ai.azureo

import com.google.gson.annotations.SerializedName

/**
 * Built without arguments, the nested objects start as empty instances rather than null.
 */
data class AzureResult (
    @SerializedName("captionResult") var captionResult: CaptionResult? = CaptionResult(),
    @SerializedName("readResult") var readResult: ReadResult? = ReadResult(),
    @SerializedName("modelVersion") var modelVersion: String? = null,
    @SerializedName("metadata") var metadata: Metadata? = Metadata()
)
