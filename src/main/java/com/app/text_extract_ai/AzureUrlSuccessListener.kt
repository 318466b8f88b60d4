/*
 * Forwards a successful extraction unchanged; a failure triggers a retry chain instead. The chain
 * uploads the bitmap under the given folder and quality, runs Azure extraction on the bytes the
 * upload returns, and runs ML Kit on the original bitmap if Azure errors. Every terminal outcome
 * goes to the caller's listener. ML Kit is given that listener directly, so its error is final.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.listener.ImageUploadListener

// Success is forwarded; on error → upload to Azure and extract there, then ML Kit if Azure fails
internal class AzureUrlSuccessListener(
    private val listener: ImageProcessListener,
    private val context: Activity,
    private val bitmap: Bitmap,
    private val azureFolderName: String,
    private val serverImageQuality: Int,
    private val azureApiEndPoint: String?,
    private val azureExtractionApiKey: String,
    private val textLanguage: RecognitionTextLanguage,
) : ImageProcessListener {
    override fun onProcessingSuccess(extractedData: ExtractedData) {
        listener.onProcessingSuccess(extractedData)
    }

    /**
     * The received error is not passed on; what the caller sees comes from the upload route.
     */
    override fun onProcessingError(error: String) {
        ImageUploader.getAzureImageUrl(
            context = context,
            bitmap = bitmap, folderName = azureFolderName,
            serverImageQuality = serverImageQuality,
            listener = object : ImageUploadListener {
                // Upload failure is reported with a fixed message, and nothing else is attempted.
                override fun onUploadingError(error: String) {
                    listener.onProcessingError("error in azure image upload")
                }

                override fun onUploadingSuccess(message: String, data: ByteArray) {
                    // This check runs after the upload returns. Without an endpoint, or with empty
                    // bytes, the caller gets an endpoint error and neither Azure nor ML Kit runs.
                    // Inside the branch the private val is smart-cast to non-null.
                    if (azureApiEndPoint != null && data.isNotEmpty()) {
                        TextExtractorAi.extractTextAzure(
                            context = context,
                            imageBytes = data,
                            azureExtractionApiKey,
                            azureApiEndPoint, object : ImageProcessListener {
                                override fun onProcessingSuccess(extractedData: ExtractedData) {
                                    listener.onProcessingSuccess(extractedData)
                                }

                                // ML Kit takes the original bitmap and the requested language;
                                // Azure's error text is discarded.
                                override fun onProcessingError(error: String) {
                                    TextExtractorAi.extractTextML(
                                        context = context,
                                        imageBitmap = bitmap,
                                        listener = listener,
                                        textLanguage = textLanguage
                                    )
                                }
                            })
                    } else {
                        listener.onProcessingError("error azure api end point")
                    }

                }
            })
    }
}
