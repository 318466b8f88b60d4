/*
 * Passes any result straight to the caller, even one with no text. An error instead runs ML Kit on
 * the same bitmap and language with the caller's listener, so the ML Kit outcome ends the chain.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener

/** Forwards the result;
 * falls back to ML Kit on error.
 */
class MlFallbackProcessListener(
    val listener: ImageProcessListener,
    val context: Activity,
    val bitmap: Bitmap,
    val textLanguage: RecognitionTextLanguage
) : ImageProcessListener {
    /**
     * The error text is not forwarded to the caller or to ML Kit.
     */
    override fun onProcessingError(error: String) = TextExtractorAi.extractTextML(
        context,
        bitmap,
        null,
        textLanguage,
        0,
        listener
    )

    override fun onProcessingSuccess(extractedData: ExtractedData) {
        listener.onProcessingSuccess(extractedData)
    }
}
