/*
 * Routes an upload outcome to the next engine. It runs Azure on the uploaded bytes when the upload
 * worked and an endpoint is set, otherwise Google Vision for point2 "google" or ML Kit for any
 * other value. ImageProcessSuccessListener uses it when the result it checks has no pages. The
 * routing is the same as in ErrorFallbackUploadListener.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.listener.ImageUploadListener

/**
 * Upload listener used after ML Kit returned no paragraphs: extracts with Azure,
 * otherwise falls back to point 2.
 */
class SuccessFallbackUploadListener(
    val azureApiEndPoint: String?,
    val context: Activity,
    val azureExtractionApiKey: String,
    val listener: ImageProcessListener,
    val point2: String?,
    val bitmap: Bitmap,
    val googleExtractionApiKey: String,
    val textLanguage: RecognitionTextLanguage
) : ImageUploadListener {
    /**
     * The upload error text is dropped, and the bitmap held by this listener is used in place of
     * uploaded bytes.
     */
    override fun onUploadingError(error: String) {
        // falling to point 2
        if (point2 == "google") {
            TextExtractorAi.extractTextGoogleVision(
                context,
                bitmap,
                googleExtractionApiKey,
                listener
            )
        } else {
            TextExtractorAi.extractTextML(
                context,
                bitmap,
                null,
                textLanguage,
                0,
                listener
            )
        }
    }

    override fun onUploadingSuccess(message: String, data: ByteArray) {
        // Example: a non-null endpoint with zero returned bytes still takes the point 2 route.
        if (azureApiEndPoint != null && data.isNotEmpty()) {
            // Azure reports to the caller's listener directly, so an Azure error is not retried
            // with another engine.
            TextExtractorAi.extractTextAzure(
                context,
                data,
                azureExtractionApiKey,
                azureApiEndPoint,
                listener
            )
        } else {
            // fallback to point 2
            if (point2 == "google") {
                TextExtractorAi.extractTextGoogleVision(
                    context,
                    bitmap,
                    googleExtractionApiKey,
                    listener
                )
            } else {
                TextExtractorAi.extractTextML(
                    context,
                    bitmap,
                    null,
                    textLanguage,
                    0,
                    listener
                )
            }
        }
    }
}
