/*
 * Picks the next recognition route once an image upload has finished. If the upload fails, the
 * image goes to Google Vision when point2 is "google" and to TextExtractorAi.extractTextML
 * otherwise. If the upload succeeds with an endpoint and non-empty bytes, the bytes go to Azure;
 * an Azure error, a missing endpoint or empty data falls back to ML on the original bitmap.
 * Successes are forwarded unchanged to the wrapped listener.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.listener.ImageUploadListener

class UploadFallbackListener(
    private val azureApiEndPoint: String?,
    private val context: Activity,
    private val azureExtractionApiKey: String,
    private val bitmap: Bitmap,
    private val textLanguage: RecognitionTextLanguage,
    private val listener: ImageProcessListener,
    private val point2: String,
    private val googleExtractionApiKey: String
) :
    ImageUploadListener {
    override fun onUploadingError(error: String) {
        // The match is exact and case-sensitive, and any other value selects the ML path.
        if (point2.equals("google")) {
            TextExtractorAi.extractTextGoogleVision(context, bitmap, googleExtractionApiKey, listener)
        } else {
            TextExtractorAi.extractTextML(context, bitmap, textLanguage = textLanguage, listener = listener)
        }
    }

    override fun onUploadingSuccess(message: String, data: ByteArray) {
        if (azureApiEndPoint != null && data.isNotEmpty()) {

            TextExtractorAi.extractTextAzure(
                context, data, azureExtractionApiKey, azureApiEndPoint, object : ImageProcessListener {
                    override fun onProcessingSuccess(extractedData: ExtractedData) {
                        listener.onProcessingSuccess(extractedData)
                    }

                    // The Azure error is not forwarded. ML runs on the original bitmap, and its
                    // success or error goes to the outer listener.
                    override fun onProcessingError(error: String) {
                        TextExtractorAi.extractTextML(context, bitmap, textLanguage = textLanguage, listener = listener)
                    }

                })
        } else {
            TextExtractorAi.extractTextML(context, bitmap, textLanguage = textLanguage, listener = listener)
        }
    }
}
