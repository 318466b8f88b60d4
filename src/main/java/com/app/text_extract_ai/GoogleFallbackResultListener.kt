/*
 * Passes a successful extraction through unchanged and, on error, runs Google Vision on the same
 * bitmap with the caller's listener, so Google Vision's outcome is final.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.listener.ImageProcessListener

// Forwards the result; on error falls back to Google Vision
internal class GoogleFallbackResultListener(
    private val listener: ImageProcessListener,
    private val context: Activity,
    private val bitmap: Bitmap,
    private val googleExtractionApiKey: String,
) : ImageProcessListener {
    /**
     * The incoming error text is dropped; the caller sees only Google Vision's result or error.
     */
    override fun onProcessingError(error: String) {
        TextExtractorAi.extractTextGoogleVision(
            context,
            bitmap,
            googleExtractionApiKey,
            listener
        )
    }

    override fun onProcessingSuccess(extractedData: ExtractedData) {
        listener.onProcessingSuccess(extractedData)
    }
}
