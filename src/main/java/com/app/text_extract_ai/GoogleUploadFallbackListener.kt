/*
 * Handles the result of an image upload by trying Azure extraction on the uploaded bytes when an
 * endpoint is set. When no endpoint is set, or on any failure, Google Vision runs on the original
 * bitmap instead. Google Vision always receives the caller's listener directly, so it is the last
 * service tried and its outcome reaches the caller unchanged.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.listener.ImageUploadListener

// Image upload result → try Azure with the uploaded bytes, falling back to Google Vision
internal class GoogleUploadFallbackListener(
    private val azureApiEndPoint: String?,
    private val context: Activity,
    private val azureExtractionApiKey: String,
    private val bitmap: Bitmap,
    private val googleExtractionApiKey: String,
    private val listener: ImageProcessListener,
) : ImageUploadListener {

    override fun onUploadingSuccess(message: String, data: ByteArray) {
        // Azure needs both a non-null endpoint and non-empty bytes; zero-length data is handled
        // the same as a missing endpoint. The null check also smart-casts the private val for the
        // call.
        if (azureApiEndPoint != null && data.isNotEmpty()) {
            // Image uploaded — try Azure
            TextExtractorAi.extractTextAzure(
                context = context,
                imageBytes = data,
                azureExtractionApiKey,
                azureApiEndPoint,
                object : ImageProcessListener {

                    override fun onProcessingSuccess(extractedData: ExtractedData) {
                        listener.onProcessingSuccess(extractedData)
                    }

                    // Azure's error text is dropped, and Google Vision works from the bitmap
                    // rather than the uploaded bytes.
                    override fun onProcessingError(error: String) {
                        TextExtractorAi.extractTextGoogleVision(
                            context,
                            bitmap,
                            googleExtractionApiKey,
                            listener
                        )
                    }
                })
        } else {
            TextExtractorAi.extractTextGoogleVision(context, bitmap, googleExtractionApiKey, listener)
        }
    }

    override fun onUploadingError(error: String) {
        // Upload failed → go straight to Google Vision
        TextExtractorAi.extractTextGoogleVision(context, bitmap, googleExtractionApiKey, listener)
    }
}
