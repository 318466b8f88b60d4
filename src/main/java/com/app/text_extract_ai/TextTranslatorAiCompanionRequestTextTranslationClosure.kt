/*
 * Handles the result of the free Google request and, on failure, starts the keyed fallback chain.
 * point1 picks the first fallback. With "google", the Google key request runs first and then
 * Azure, through GoogleFallbackListener. With "azure", Azure runs first and then the Google key
 * request, through AzureFallbackListener. Every listener in the chain shares resultedList and the
 * results listener, so whichever step succeeds appends its item and reports the full list.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.util.Log
import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.listener.TranslationResultsListener
import com.app.text_extract_ai.utils.Language

class TextTranslatorAiCompanionRequestTextTranslationClosure(
    private val resultedList: ArrayList<TextContent>,
    private val listener: TranslationResultsListener,
    private val point1: String,
    private val context: Activity,
    private val content: TextContent,
    private val sourceLang: Language,
    private val targetLang: Language,
    private val googleTranslationApiKey: String,
    private val azureTranslationApiKey: String
) : TranslationProcessListener {
    // The free Google request failed: fall back to the service chosen by point1
    override fun onProcessingError(translatedText: TextContent, error: String) {
        Log.i("TextTranslatorAi", "onProcessingError: google free error")
        // A string comparison decides the path. Any other point1 value starts no further request,
        // and the results listener is not called.
        if (point1 == "google") {
            TextTranslatorAi.translateTextGoogleVisionKey(
                context,
                content,
                sourceLang,
                targetLang,
                googleTranslationApiKey,
                GoogleFallbackListener(resultedList, listener, sourceLang, context, content, targetLang, azureTranslationApiKey)
            )
        } else if (point1 == "azure") {
            TextTranslatorAi.translateTextAzure(
                context,
                content,
                sourceLang,
                targetLang,
                azureTranslationApiKey,
                AzureFallbackListener(resultedList, listener, context, content, sourceLang, targetLang)
            )
        }
    }

    override fun onProcessingSuccess(translatedText: TextContent) {
        // A success on the first try is tagged "google", the same tag the keyed Google fallbacks
        // use.
        Log.i("TextTranslatorAi", "onProcessingSuccess: google free success content : ${translatedText.content}: translation :${translatedText.translated_content}")
        translatedText.translation_attempt = "google"
        resultedList.add(translatedText)
        listener.onProcessingSuccess(resultedList)
    }
}
