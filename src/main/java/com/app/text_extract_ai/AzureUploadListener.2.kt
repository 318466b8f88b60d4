/*
 * Chooses which text-extraction service runs after an attempt to upload the image for Azure, and
 * wires fallbacks around the caller's ImageProcessListener. The point2 value, compared with the
 * literal "google", decides at each branch whether Google Vision or ML Kit runs next. A usable
 * upload goes to Azure through an inner listener, which passes non-empty text straight to the
 * caller. For empty text or an Azure error, that listener starts the other service wrapped in a
 * listener that can chain further. Every branch ends in exactly one extraction call, so the
 * caller's listener is reached through a single chain.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import android.util.Log
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.listener.ImageUploadListener

// Azure image upload success → Azure extraction; failure or empty result → fallback to Google Vision or ML Kit
internal class AzureRequestCallback(
    private val azureApiEndPoint: String?,
    private val context: Activity,
    private val azureExtractionApiKey: String,
    private val point2: String,
    private val bitmap: Bitmap,
    private val googleExtractionApiKey: String,
    private val listener: ImageProcessListener,
    private val textLanguage: RecognitionTextLanguage,
) : ImageUploadListener {
    /**
     * A failed upload skips Azure and hands the caller's own listener to the chosen service, so
     * that service's result or error is final with no further fallback.
     */
    override fun onUploadingError(error: String) {
        if (point2 == "google")
            TextExtractorAi.extractTextGoogleVision(
                context,
                bitmap,
                googleExtractionApiKey,
                listener
            )
        else
            TextExtractorAi.extractTextML(
                context = context,
                imageBitmap = bitmap,
                listener = listener,
                textLanguage = textLanguage
            )
    }

    /**
     * Azure runs only when an endpoint is configured and the upload returned bytes. The null check
     * also lets the private val be smart-cast to non-null for the call. For example, a null
     * endpoint with 10 KB of data still takes the else branch below.
     */
    override fun onUploadingSuccess(message: String, data: ByteArray) {
        if (azureApiEndPoint != null && data.isNotEmpty()) {
            Log.i("TextExtractorAi", "onUploadingSuccess: azure image success with url::: $data")
            TextExtractorAi.extractTextAzure(
                context = context,
                imageBytes = data,
                azureExtractionApiKey,
                azureApiEndPoint,
                object : ImageProcessListener {
                    override fun onProcessingSuccess(extractedData: ExtractedData) {
                        // An empty content string counts as no result: it is not forwarded, and
                        // the other service runs with a wrapping listener instead of the caller's
                        // listener.
                        if (extractedData.content.isEmpty()) {
                            if (point2 == "google")
                                // With point2 equal to "google", Google Vision runs and its
                                // outcome goes through MlEmptyCheckProcessListener built around
                                // the caller's listener. Otherwise ML Kit runs with
                                // GoogleEmptyCheckProcessListener around it.
                                TextExtractorAi.extractTextGoogleVision(
                                    context,
                                    bitmap,
                                    googleExtractionApiKey,
                                    MlEmptyCheckProcessListener(
                                        context = context,
                                        bitmap = bitmap,
                                        textLanguage = textLanguage,
                                        listener = listener
                                    ),
                                )
                            else
                                TextExtractorAi.extractTextML(
                                    context = context,
                                    imageBitmap = bitmap,
                                    listener = GoogleEmptyCheckProcessListener(
                                        listener,
                                        context,
                                        bitmap,
                                        googleExtractionApiKey
                                    ),
                                    textLanguage = textLanguage
                                )
                        } else {
                            listener.onProcessingSuccess(extractedData)
                        }
                    }

                    // On an Azure error a toast is shown first, then the chosen service runs with
                    // a wrapping listener rather than the caller's listener.
                    override fun onProcessingError(error: String) {
                        if (point2 == "google") {
                            TextExtractorAi.showToaster(
                                context,
                                "point1 (azure error), point2 -> google (request)"
                            )
                            TextExtractorAi.extractTextGoogleVision(
                                context,
                                bitmap,
                                googleExtractionApiKey,
                                MlFallbackProcessListener(
                                    listener = listener,
                                    context = context,
                                    bitmap = bitmap,
                                    textLanguage = textLanguage
                                ),
                            )
                        } else {
                            TextExtractorAi.showToaster(
                                context,
                                "point1 (azure error), point2 (google error)-> ml (request)"
                            )
                            // GoogleFallbackResultListener forwards ML Kit success to the caller
                            // and, on ML Kit error, runs Google Vision with the caller's listener,
                            // so this path can try ML Kit and then Google Vision.
                            TextExtractorAi.extractTextML(
                                context = context,
                                imageBitmap = bitmap,
                                listener = GoogleFallbackResultListener(
                                    listener = listener,
                                    context = context,
                                    bitmap = bitmap,
                                    googleExtractionApiKey = googleExtractionApiKey
                                ),
                                textLanguage = textLanguage
                            )
                        }

                    }
                })
        } else {
            // A missing endpoint or empty upload bytes get the same routing as an upload error,
            // with the caller's listener passed directly.
            if (point2 == "google")
                TextExtractorAi.extractTextGoogleVision(
                    context,
                    bitmap,
                    googleExtractionApiKey,
                    listener
                )
            else
                TextExtractorAi.extractTextML(
                    context = context,
                    imageBitmap = bitmap,
                    listener = listener,
                    textLanguage = textLanguage
                )
        }
    }
}
