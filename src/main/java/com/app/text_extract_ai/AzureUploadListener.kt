/*
 * Handles the result of uploading the bitmap for Azure. A good upload starts Azure extraction,
 * wrapped so that an Azure error falls back to ML Kit. A failed or empty upload moves to another
 * engine. ImageRequestListener builds it only in its point2 == "azure" branches, so from there the
 * google branch of onUploadingError is not taken.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.listener.ImageUploadListener

/** Upload listener used when point 1 returned no paragraphs and point 2 is azure.
 */
class AzureUploadListener(
    val azureApiEndPoint: String?,
    val context: Activity,
    val azureExtractionApiKey: String,
    val bitmap: Bitmap,
    val textLanguage: RecognitionTextLanguage,
    val listener: ImageProcessListener,
    val point2: String?,
    val googleExtractionApiKey: String
) : ImageUploadListener {
    /**
     * Upload failed, so Azure is skipped: point2 "google" selects Google Vision, and any other
     * value, null included, selects ML Kit.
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

    /**
     * Azure runs only with a non-null endpoint and non-empty upload bytes. Otherwise ML Kit runs
     * directly, whatever point2 holds.
     */
    override fun onUploadingSuccess(message: String, data: ByteArray) {
        if (azureApiEndPoint != null && data.isNotEmpty()) {

            // Wrapping the caller's listener makes an Azure error fall back to ML Kit instead of
            // reaching the caller.
            val azureResultObj=AzureResultProcessListener(
                listener,
                context,
                bitmap,
                textLanguage
            )
            TextExtractorAi.extractTextAzure(
                context,
                data,
                azureExtractionApiKey,
                azureApiEndPoint,
               azureResultObj
            )
        } else {
            // fallback to ml kit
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
