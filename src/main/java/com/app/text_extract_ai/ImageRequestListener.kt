/*
 * Handles the result of the first extraction pass (point 1) and picks the next engine from point2
 * when that pass fails or comes back empty. On an error, "ml" and any other or null value run ML
 * Kit, then an upload plus Azure if ML Kit fails or returns empty content; "azure" uploads and
 * hands the outcome to UploadFallbackListener. On a result with no paragraphs on its first page,
 * "ml" runs ML Kit through ImageProcessSuccessListener, "azure" uploads through
 * AzureUploadListener, and anything else reports "NULL". Each path ends at the caller's listener,
 * either directly or through the last engine it starts.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.listener.ImageUploadListener

/**
 * All fields are only read. point2 is compared with the literals "ml" and "azure". A null or other
 * value takes the else branches, which behave differently in the error path and the success path.
 */
class ImageRequestListener(
    private val listener: ImageProcessListener,
    private val point2: String?,
    private val context: Activity,
    private val bitmap: Bitmap,
    private val textLanguage: RecognitionTextLanguage,
    private val azureFolderName: String,
    private val serverImageQuality: Int,
    private val azureApiEndPoint: String?,
    private val azureExtractionApiKey: String,
    private val googleExtractionApiKey: String
) : ImageProcessListener {
    /**
     * The point 1 error text is not forwarded; the ML Kit paths below may pass on their own error
     * text instead.
     */
    override fun onProcessingError(error: String) {

        // Here ML Kit runs first and Azure second, whereas the "azure" branch tries Azure first.
        if (point2 == "ml") {
            // The toast text records which point 2 route was taken and plays no part in control
            // flow.
            TextExtractorAi.showToaster(
                context,
                "point1 (google error), point2 -> $point2 (request)"
            )
            // This listener judges ML Kit output by its content string, not by pages and
            // paragraphs as onProcessingSuccess does.
            TextExtractorAi.extractTextML(
                context,
                bitmap,
                null,
                textLanguage,
                0,
                object : ImageProcessListener {
                    // ML Kit failed, so the bitmap is uploaded for one Azure attempt before giving
                    // up.
                    override fun onProcessingError(error: String) {
                        // first fallback ml kit error listener return
                        ImageUploader.getAzureImageUrl(
                            context,
                            bitmap,
                            azureFolderName,
                            serverImageQuality,
                            object : ImageUploadListener {
                                // Upload failed: the upload's error text goes to the caller and no
                                // further engine is tried.
                                override fun onUploadingError(error: String) {
                                    // do some error response to user.
                                    listener.onProcessingError(error)
                                }

                                override fun onUploadingSuccess(
                                    message: String,
                                    data: ByteArray
                                ) {
                                    // Azure runs only when an endpoint is set and the upload
                                    // returned bytes, and its result or error goes straight to the
                                    // caller.
                                    if (azureApiEndPoint != null && !(data == null || data.isEmpty())
                                    ) {
                                        TextExtractorAi.extractTextAzure(
                                            context,
                                            data,
                                            azureExtractionApiKey,
                                            azureApiEndPoint,
                                            listener
                                        )
                                    } else {
                                        // text extract fail error response to user
                                        if (error == "no") {
                                            listener.onProcessingError(error)
                                        } else {
                                            // In this handler, error is the ML Kit error captured
                                            // from the enclosing onProcessingError, not an upload
                                            // error. The text "no" passes through unchanged and
                                            // any other text becomes "NULL". Example: an ML Kit
                                            // error "timeout" with no endpoint reaches the caller
                                            // as "NULL".
                                            listener.onProcessingError("NULL")
                                        }
                                    }
                                }

                            })

                    }

                    // Non-empty content is success; empty content gets one upload-plus-Azure
                    // attempt.
                    override fun onProcessingSuccess(extractedData: ExtractedData) {
                        if (extractedData.content.isNotEmpty()) {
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
                                    // Upload failure ends the chain with the upload's own error
                                    // text.
                                    override fun onUploadingError(error: String) {
                                        // do some error response to user.
                                        listener.onProcessingError(error)
                                    }

                                    override fun onUploadingSuccess(
                                        message: String,
                                        data: ByteArray
                                    ) {
                                        // Unlike the ML Kit error handler, a missing endpoint or
                                        // empty bytes here always reports "NULL", since there is
                                        // no ML Kit error text to pass on.
                                        if (azureApiEndPoint != null && data.isNotEmpty()) {
                                            TextExtractorAi.extractTextAzure(
                                                context,
                                                data,
                                                azureExtractionApiKey,
                                                azureApiEndPoint,
                                                listener
                                            )
                                        } else {
                                            // text extract fail error response to user
                                            listener.onProcessingError("NULL")
                                        }
                                    }
                                })
                        }
                    }

                }
            )

        } else if (point2 == "azure") {
            // Azure-first route: the upload outcome goes to UploadFallbackListener together with
            // the same keys, bitmap, language and point2.
            TextExtractorAi.showToaster(
                context,
                "point1 (google error), point2 -> $point2 (request)"
            )

            ImageUploader.getAzureImageUrl(
                context,
                bitmap,
                azureFolderName,
                serverImageQuality,
                UploadFallbackListener(
                    azureApiEndPoint,
                    context,
                    azureExtractionApiKey,
                    bitmap,
                    textLanguage,
                    listener,
                    point2,
                    googleExtractionApiKey
                )
            )

        } else {
            // Reached for a null point2 and for any value other than "ml" or "azure", including
            // "google". The steps below repeat the "ml" branch with a different toast text.
            TextExtractorAi.showToaster(
                context,
                "point1 (google error), points error -> ml (request)"
            )

            TextExtractorAi.extractTextML(
                context,
                bitmap,
                null,
                textLanguage,
                0,
                object : ImageProcessListener {
                    // As in the "ml" branch, the bitmap is uploaded and Azure tried once, with the
                    // same error mapping.
                    override fun onProcessingError(error: String) {
                        // do some error response to user.
                        ImageUploader.getAzureImageUrl(
                            context,
                            bitmap,
                            azureFolderName,
                            serverImageQuality,
                            object : ImageUploadListener {
                                override fun onUploadingError(error: String) {
                                    // do some error response to user.
                                    listener.onProcessingError(error)
                                }

                                override fun onUploadingSuccess(
                                    message: String,
                                    data: ByteArray
                                ) {
                                    // As above, error here is the ML Kit error from the enclosing
                                    // call, so "no" passes through and anything else becomes
                                    // "NULL".
                                    if (azureApiEndPoint != null && !(data == null || data.isEmpty())
                                    ) {
                                        TextExtractorAi.extractTextAzure(
                                            context,
                                            data,
                                            azureExtractionApiKey,
                                            azureApiEndPoint,
                                            listener
                                        )
                                    } else {
                                        // text extract fail error response to user
                                        if (error == "no") {
                                            listener.onProcessingError(error)
                                        } else {
                                            listener.onProcessingError("NULL")
                                        }
                                    }
                                }

                            })


                    }

                    override fun onProcessingSuccess(extractedData: ExtractedData) {
                        // Any text counts as success; empty content counts as failure and leads to
                        // the upload.
                        if (extractedData.content.isNotEmpty()) {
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
                                    override fun onUploadingError(error: String) {
                                        // do some error response to user.
                                        listener.onProcessingError(error)
                                    }

                                    override fun onUploadingSuccess(
                                        message: String,
                                        data: ByteArray
                                    ) {
                                        // A missing endpoint or empty uploaded bytes ends the
                                        // chain with "NULL".
                                        if (azureApiEndPoint != null && data.isNotEmpty()) {
                                            TextExtractorAi.extractTextAzure(
                                                context,
                                                data,
                                                azureExtractionApiKey,
                                                azureApiEndPoint,
                                                listener
                                            )
                                        } else {
                                            // text extract fail error response to user
                                            listener.onProcessingError("NULL")
                                        }
                                    }
                                })
                        }
                    }

                })


        }
    }

    /**
     * Success requires at least one paragraph on the first page; later pages are not checked.
     */
    override fun onProcessingSuccess(extractedData: ExtractedData) {

        // Example: two pages with zero and five paragraphs take the fallback path below, just like
        // a result with no pages.
        if (extractedData.pages.size > 0) {

            if (extractedData.pages[0].paras.size > 0) {
                listener.onProcessingSuccess(extractedData)
                //---- text extract success
            } else {
                // text extract fail and point 1 error handling

                if (point2 == "ml") {

                    TextExtractorAi.showToaster(
                        context,
                        "point1 (google empty), point2 -> $point2 (request)"
                    )

                    // ImageProcessSuccessListener judges the ML Kit result. If that result is
                    // empty or the pass fails, it tries an upload plus Azure, then ML Kit once
                    // more, since point2 stays "ml".
                    TextExtractorAi.extractTextML(
                        context,
                        bitmap,
                        null,
                        textLanguage,
                        0,
                        ImageProcessSuccessListener(
                            listener,
                            context,
                            bitmap,
                            azureFolderName,
                            serverImageQuality,
                            azureApiEndPoint,
                            azureExtractionApiKey,
                            point2,
                            googleExtractionApiKey,
                            textLanguage
                        )
                    )

                } else if (point2 == "azure") {

                    TextExtractorAi.showToaster(
                        context,
                        "point1 (google empty), point2 -> $point2 (request)"
                    )
                    // AzureUploadListener runs Azure on the uploaded bytes and falls back to ML
                    // Kit if the upload, the endpoint or the Azure call fails.
                    ImageUploader.getAzureImageUrl(
                        context,
                        bitmap,
                        azureFolderName,
                        serverImageQuality,
                        AzureUploadListener(
                            azureApiEndPoint,
                            context,
                            azureExtractionApiKey,
                            bitmap,
                            textLanguage,
                            listener,
                            point2,
                            googleExtractionApiKey
                        )
                    )
                } else {
                    // Any other point2, null and "google" included, reports "NULL" here with no
                    // further attempt, whereas the error path runs ML Kit for those values.
                    listener.onProcessingError("NULL")
                }


            }

        } else {
            // text extract fail and point 1 error handling
            if (point2 == "ml") {

                // The no-pages branch repeats the empty-first-page branch step for step.
                TextExtractorAi.showToaster(
                    context,
                    "point1 (google empty), point2 -> $point2 (request)"
                )
                TextExtractorAi.extractTextML(
                    context,
                    bitmap,
                    null,
                    textLanguage,
                    0,
                    ImageProcessSuccessListener(
                        listener,
                        context,
                        bitmap,
                        azureFolderName,
                        serverImageQuality,
                        azureApiEndPoint,
                        azureExtractionApiKey,
                        point2,
                        googleExtractionApiKey,
                        textLanguage
                    )
                )

            } else if (point2 == "azure") {

                TextExtractorAi.showToaster(
                    context,
                    "point1 (google empty), point2 -> $point2 (request)"
                )
                ImageUploader.getAzureImageUrl(
                    context,
                    bitmap,
                    azureFolderName,
                    serverImageQuality,
                    AzureUploadListener(
                        azureApiEndPoint,
                        context,
                        azureExtractionApiKey,
                        bitmap,
                        textLanguage,
                        listener,
                        point2,
                        googleExtractionApiKey
                    )
                )
            } else {
                // Same "NULL" outcome as for an empty first page when point2 is neither "ml" nor
                // "azure".
                listener.onProcessingError("NULL")
            }
        }

    }

}
