/*
 * Turns the outcome of a Retrofit Azure read request into a call on the ImageProcessListener.
 * Transport failures and non-successful HTTP responses are reported through onProcessingError. A
 * successful response whose body carries a readResult is passed to
 * TextExtractorAi.mapAzureVisionResults, which builds the extracted data and calls
 * onProcessingSuccess on the same listener.
 */
package com.app.text_extract_ai

import android.util.Log

import com.app.text_extract_ai.azureo.AzureResult
import com.app.text_extract_ai.listener.ImageProcessListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback class for the Azure response
 * @param listener public listener to be called for the final results
 */
class AzureResponseCallback(private val listener: ImageProcessListener) :
    Callback<AzureResult> {
    override fun onFailure(call: Call<AzureResult>, t: Throwable) {
        Log.e("Azure", "Azure onResponse:: " + t.message)
        // When the throwable has no message, string concatenation appends the text "null" to the
        // error.
        listener.onProcessingError("onFailureAzureVisionRecognition: " + t.message)
    }

    override fun onResponse(call: Call<AzureResult>, response: Response<AzureResult>) {
        Log.i("TextExtractorAi", "Azure onResponse: ${response.isSuccessful}")
        Log.i("TextExtractorAi", "Azure onResponse: ${response.body().toString()}")
        // Both conditions are needed before the body is used, since a 2xx response can still
        // arrive with an empty body.
        if (response.isSuccessful && response.body() != null) {
            val result2 = response.body()
            result2?.let { res ->
                Log.i("TextExtractorAi", "Azure onResponse: ${res.readResult}")
                // mapAzureVisionResults dereferences readResult.content with a non-null assertion,
                // so mapping runs only when readResult is present.
                res.readResult?.let {
                    TextExtractorAi.mapAzureVisionResults(res, listener)
                }
            }
        } else {
            Log.e("Azure", "Azure onResponse:: " + response.message())
            Log.e("Azure", "Azure onResponse:: " + response.code())
            Log.e("Azure", "Azure onResponse:: " + response.errorBody())
            // Only the status code reaches the listener, e.g. a 401 reply gives
            // "azureVisionRecognition un successful: 401".
            listener.onProcessingError("azureVisionRecognition un successful: " + response.code())
        }
    }

    private fun logAzureNullBody2(
        response: Response<*>,
        listener: ImageProcessListener
    ) {
        Log.e("Azure", "Azure onResponse2:: " + response.message())
        listener.onProcessingError("azureVisionRecognition null body")
    }

    private fun logAzureNullBody3(
        response: Response<*>,
        listener: ImageProcessListener
    ) {
        Log.e("Azure", "Azure onResponse:3: " + response.message())
        listener.onProcessingError("azureVisionRecognition null body")
    }
}
