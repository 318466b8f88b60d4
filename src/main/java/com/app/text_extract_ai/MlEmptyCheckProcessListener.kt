/*
 * Accepts a result only when its content text is non-empty. An error or empty content reruns the
 * bitmap through ML Kit with the caller's listener, so ML Kit's own result is forwarded without
 * this check.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener

/** On error or empty content,
 * falls back to ML Kit.
 */
class MlEmptyCheckProcessListener(
    val context: Activity,
    val bitmap: Bitmap,
    val textLanguage: RecognitionTextLanguage,
    val listener: ImageProcessListener
) : ImageProcessListener {
    /**
     * The error text is dropped; ML Kit gets the same bitmap and language.
     */
    override fun onProcessingError(error: String) =
        TextExtractorAi.extractTextML(context, bitmap, null, textLanguage, 0, listener)

    override fun onProcessingSuccess(extractedData: ExtractedData) {
        // Only the content length is checked, so a result with pages but an empty content string
        // still triggers ML Kit.
        if (extractedData.content.length == 0) {
            TextExtractorAi.extractTextML(
                context,
                bitmap,
                null,
                textLanguage,
                0,
                listener
            )
        } else {
            listener.onProcessingSuccess(extractedData)
        }
    }
}
