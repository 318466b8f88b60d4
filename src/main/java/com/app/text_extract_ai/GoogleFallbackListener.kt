/*
 * Receives the outcome of the Google key request that runs after the free Google request failed
 * with point1 "google". A success tags the item "google", appends it to the shared list and
 * reports the whole list. A failure starts an Azure request for the original content and hands the
 * same list and results listener onward, so a later success lands in that list.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.util.Log
import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.listener.TranslationResultsListener
import com.app.text_extract_ai.utils.Language

class GoogleFallbackListener(
    private val resultedList: ArrayList<TextContent>,
    private val listener: TranslationResultsListener,
    private val sourceLang: Language,
    private val context: Activity,
    private val content: TextContent,
    private val targetLang: Language,
    private val azureTranslationApiKey: String
) : TranslationProcessListener {
    override fun onProcessingError(translatedText: TextContent, error: String) {
        Log.d("africa", "onProcessingError:111 $sourceLang")
        // The failed item and the error text are ignored, and the Azure request uses the content
        // captured at construction.
        TextTranslatorAi.translateTextAzure(
            context,
            content,
            sourceLang,
            targetLang,
            azureTranslationApiKey,
            TextTranslatorAiCompanionRequestTextTranslationOnProcessingErrorOnProcessingErrorClosure1x1x1(resultedList, listener)
        )
    }

    override fun onProcessingSuccess(translatedText: TextContent) {
        translatedText.translation_attempt = "google"
        resultedList.add(translatedText)
        listener.onProcessingSuccess(resultedList)
    }
}
