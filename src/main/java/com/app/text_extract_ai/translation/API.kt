package com.app.text_extract_ai.translation

import com.app.text_extract_ai.request_body.ListOfTranslations
import com.app.text_extract_ai.request_body.TextPostModel
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The Azure Translator. Only the target language is sent, so the service detects the source.
 */
interface API {
    @POST("translate")
    @Headers("Content-Type: application/json")
    fun azureAPITranslation(
        @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String,
        @Query("api-version") apiVersion: String,
        @Query("to") targetLang: String,
        @Body azureTranslationRequest: List<TextPostModel>,
    ): Call<List<ListOfTranslations>>

    object RetrofitInstance {
        // The system property translator.azure.url replaces the base URL.
        val azure: API by lazy {
            Retrofit.Builder()
                .baseUrl(System.getProperty("translator.azure.url", "https://api.cognitive.microsofttranslator.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(API::class.java)
        }
    }
}
