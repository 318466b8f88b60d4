/*
 * Sends raw image bytes to an Azure vision endpoint through Retrofit, and AzureResponseCallback
 * reports the result to the listener. The request is started with enqueue, so the function returns
 * before any listener callback runs. An empty endpoint skips the network call and goes straight to
 * onProcessingError.
 */
package com.app.text_extract_ai

import android.util.Log
import com.app.text_extract_ai.api_calls.ApiCalls
import com.app.text_extract_ai.listener.ImageProcessListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun callAzureVision(apiEndPoint: String, imageUrl: ByteArray, key: String, listener: ImageProcessListener) {
    Log.v("TextExtractorAi", "Azure method called with end point $apiEndPoint")

    val requestBody = imageUrl.let { image ->
        image.toRequestBody("application/octet-stream".toMediaTypeOrNull())
    }
    if (apiEndPoint.isNotEmpty()) {
        // When the system property is set, it replaces the whole base URL, and the endpoint name
        // is then used only in the log. The default puts the endpoint in as a subdomain and keeps
        // the trailing slash that Retrofit's baseUrl needs.
        val instance = System.getProperty("vision.azure.url", "https://$apiEndPoint.cognitiveservices.azure.com/")!!
        Log.e("azure", "getInstance: $apiEndPoint")

        val retrofitClient = Retrofit.Builder().baseUrl(instance)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val apiInterface = retrofitClient.create(ApiCalls::class.java)
        val call = apiInterface.azureApiCall(key, requestBody, "2023-02-01-preview", "caption,read")
        call.enqueue(AzureResponseCallback(listener))
    } else {
        listener.onProcessingError("azureVisionRecognition null body")
    }
}
