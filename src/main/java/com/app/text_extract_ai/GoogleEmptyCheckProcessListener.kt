/*
 * Checks the result of an earlier extraction. If it failed, or its first page has no paragraphs,
 * the bitmap is rerun through Google Vision, whose result or error goes straight to the caller's
 * listener.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.listener.ImageProcessListener

/** On error or a result without paragraphs,
 * falls back to the google image to text(ocr) api.
 */
class GoogleEmptyCheckProcessListener(
    val listener: ImageProcessListener,
    val context: Activity,
    val bitmap: Bitmap,
    val googleExtractionApiKey: String
) : ImageProcessListener {
    /**
     * The error text is dropped, and Google Vision is the single retry.
     */
    override fun onProcessingError(error: String) {
        TextExtractorAi.extractTextGoogleVision(context, bitmap, googleExtractionApiKey, listener)
    }

    override fun onProcessingSuccess(extractedData: ExtractedData) {


        // Only the first page is checked. A result whose first page has zero paragraphs and whose
        // second has three still triggers Google Vision.
        if (extractedData.pages.size > 0) {
            if (extractedData.pages[0].paras.size > 0) {
                //---- text extract success
                listener.onProcessingSuccess(extractedData)
            } else {
                TextExtractorAi.extractTextGoogleVision(
                    context,
                    bitmap,
                    googleExtractionApiKey,
                    listener
                )
            }
        } else {
            TextExtractorAi.extractTextGoogleVision(context, bitmap, googleExtractionApiKey, listener)
        }
    }
}
