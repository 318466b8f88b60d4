/*
 * Checks an ML Kit result. If the pass failed or the first page has no paragraphs, the bitmap is
 * uploaded and Azure is tried, then one more engine chosen by point2. Every branch hands its last
 * engine the caller's listener, so the chain ends after at most one Azure call and one Google
 * Vision or ML Kit call. Its three upload handlers, two anonymous objects and
 * SuccessFallbackUploadListener, apply the same routing.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.listener.ImageUploadListener

/**
 * ImageRequestListener passes this as the ML Kit listener only when point2 is "ml", so from there
 * the google branches below fall through to ML Kit. azureFolderName and serverImageQuality are
 * only forwarded to ImageUploader.
 */
class ImageProcessSuccessListener(
    private val listener: ImageProcessListener,
    val context: Activity,
    val bitmap: Bitmap,
    val azureFolderName: String,
    val serverImageQuality: Int,
    val azureApiEndPoint: String?,
    val azureExtractionApiKey: String,
    val point2: String?,
    val googleExtractionApiKey: String,
    val textLanguage: RecognitionTextLanguage,
) : ImageProcessListener {
    /**
     * An ML Kit error is handled like an empty result: the error text is dropped and the
     * upload-then-Azure path starts.
     */
    override fun onProcessingError(error: String) {
                    ImageUploader.getAzureImageUrl(
                        context,
                        bitmap,
                        azureFolderName,
                        serverImageQuality,
                        object : ImageUploadListener {
                            // Upload failed, so Azure is skipped: "google" in point2 selects
                            // Google Vision, and anything else selects ML Kit.
                            override fun onUploadingError(error: String) {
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
                                // Azure needs both a non-null endpoint and non-empty bytes. If
                                // either is missing, the point 2 engine runs on the original
                                // bitmap instead.
                                if (azureApiEndPoint != null && data.isNotEmpty()) {
                                    // Azure reports directly to the caller, so an Azure error ends
                                    // the chain with no further fallback.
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
                    )

    }

    /**
     * Success means a first page with at least one paragraph. A result with pages but an empty
     * first page, or with no pages at all, starts the upload path.
     */
    override fun onProcessingSuccess(extractedData: ExtractedData) {
        // With no pages, the upload goes to SuccessFallbackUploadListener, which routes exactly
        // like the anonymous handler used for an empty first page.
        if (extractedData.pages.size > 0) {

            if (extractedData.pages[0].paras.size > 0) {
                listener.onProcessingSuccess(extractedData)
                //---- text extract success
            } else {
                // text extract fail and point 1 error handling
                ImageUploader.getAzureImageUrl(
                    context,
                    bitmap,
                    azureFolderName,
                    serverImageQuality,
                    object : ImageUploadListener {
                        // Upload error: point2 "google" selects Google Vision, and otherwise ML
                        // Kit runs again on the bitmap.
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
                            // Example: a good upload with a null azureApiEndPoint still skips
                            // Azure and runs the point 2 engine.
                            if (azureApiEndPoint != null && data.isNotEmpty()) {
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
                    })
            }

        } else {
            // text extract fail and point 1 error handling
            ImageUploader.getAzureImageUrl(
                context,
                bitmap,
                azureFolderName,
                serverImageQuality,
                SuccessFallbackUploadListener(
                    azureApiEndPoint,
                    context,
                    azureExtractionApiKey,
                    listener,
                    point2,
                    bitmap,
                    googleExtractionApiKey,
                    textLanguage
                )

            )
        }
    }

}
