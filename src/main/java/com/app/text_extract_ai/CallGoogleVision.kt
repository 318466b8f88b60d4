/*
 * Encodes a bitmap to Base64, wraps it in a single DOCUMENT_TEXT_DETECTION request and posts it to
 * the Google Vision REST API. A usable response is handed to
 * TextExtractorAi.mapGoogleVisionResults. The encoding runs in a child coroutine of the caller's
 * scope and is awaited before the request is built. The HTTP call itself is enqueued, so its
 * results and errors reach the listener after this function has returned. HTTP errors, call
 * failures and responses that are empty or lack fullTextAnnotation all end in onProcessingError.
 */
package com.app.text_extract_ai

import android.graphics.Bitmap
import android.util.Log
import com.app.text_extract_ai.api_calls.ApiCalls
import com.app.text_extract_ai.listener.ImageProcessListener
import com.calnodor.recognition.models.request_body.Feature
import com.calnodor.recognition.models.request_body.Image
import com.calnodor.recognition.models.request_body.Request
import com.calnodor.recognition.models.request_body.RequestBody
import com.app.text_extract_ai.utils.ImageUtils
import com.app.text_extract_ai.vision_resp.VisionApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.ArrayList

suspend fun CoroutineScope.callGoogleVision(key: String, listener: ImageProcessListener, bitmap: Bitmap) {
    var imageBase64: String? = null

    // Encode the bitmap in a child coroutine of this scope and wait for the result
    async {
        imageBase64 = ImageUtils.encodeToBase64(bitmap)
    }.await()

    // If encoding yields null, the !! throws here, before the try block. That exception goes to
    // the caller instead of the listener.
    val image = Image(imageBase64!!)
    val features = ArrayList<Feature>()
    val feature = Feature("DOCUMENT_TEXT_DETECTION", 50)
    features.add(feature)

    val requests = ArrayList<Request>()
    // Exactly one request is sent, so only responses[0] is checked below.
    val request = Request(features, image)
    requests.add(request)

    val requestBody = RequestBody(requests)
    try {
        Log.i("TextExtractorAi", "extractTextGoogleVision: calling google vision")
        val client = unsafeOkHttpClient

        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("vision.google.url", "https://vision.googleapis.com/v1/")!!)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        val apiInterface = retrofit.create(ApiCalls::class.java)
        val call: Call<VisionApiResponse> = apiInterface.googleVisionApiCall(key, requestBody)
        call.enqueue(object : Callback<VisionApiResponse> {
            override fun onResponse(
                call: Call<VisionApiResponse>,
                response: Response<VisionApiResponse>
            ) {
                // A successful status with no body is handled like a failed status and reported
                // with its code and message.
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let { visionApiResponse ->
                        if (visionApiResponse.responses.isNullOrEmpty()) {
                            listener.onProcessingError("Vision Response isNullOrEmpty")
                        } else {
                            // A first response without fullTextAnnotation is reported as an error
                            // instead of being mapped.
                            if (visionApiResponse.responses[0].fullTextAnnotation == null) {
                                listener.onProcessingError("Vision Response fullTextAnnotation is null")
                            } else {
                                TextExtractorAi.mapGoogleVisionResults(visionApiResponse, listener)
                            }
                        }
                    }
                } else {
                    listener.onProcessingError("response un successful : ${response.code()} : ${response.message()}")
                }
            }

            override fun onFailure(call: Call<VisionApiResponse>, t: Throwable) {
                listener.onProcessingError("failure : " + t.message)
            }

        })

    } catch (e: Exception) {
        // Only exceptions thrown while building the client or enqueuing the call reach this point.
        // Failures of the call itself arrive in onFailure.
        listener.onProcessingError("exception : " + e.message)
    }

}
