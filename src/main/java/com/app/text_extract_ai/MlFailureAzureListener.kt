/*
 * Wraps a listener so that a failed processing attempt is retried on Azure. The bitmap is uploaded
 * with ImageUploader.getAzureImageUrl, and the returned bytes go to
 * TextExtractorAi.extractTextAzure with the wrapped listener, so Azure's result is final.
 * Successes are forwarded unchanged. Upload failures, a null endpoint and empty bytes all end as
 * onProcessingError on the wrapped listener.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.listener.ImageUploadListener

class MlFailureAzureListener(
    private val listener: ImageProcessListener,
    private val context: Activity,
    private val bitmap: Bitmap,
    private val azureFolderName: String,
    private val serverImageQuality: Int,
    private val azureApiEndPoint: String?,
    private val azureExtractionApiKey: String
) :
    ImageProcessListener {
    override fun onProcessingError(error: String) {
        val point = "point1 (google error), point2 (points error ml) -> azure (request)"

        TextExtractorAi.showToaster(context, point)
        ImageUploader.getAzureImageUrl(context, bitmap, azureFolderName, serverImageQuality, object : ImageUploadListener {
            override fun onUploadingError(error: String) {
                listener.onProcessingError(error)
            }

            override fun onUploadingSuccess(message: String, data: ByteArray) {
                if (azureApiEndPoint != null && data.isNotEmpty()) {
                    TextExtractorAi.extractTextAzure(context, data, azureExtractionApiKey, azureApiEndPoint, listener)
                } else {
                    // This call goes through the object's own onUploadingError. The fixed message
                    // therefore reaches the wrapped listener the same way a real upload error
                    // would.
                    onUploadingError("azure image uploading error")
                }
            }
        })
    }

    override fun onProcessingSuccess(extractedData: ExtractedData) {
        listener.onProcessingSuccess(extractedData)
    }
}
