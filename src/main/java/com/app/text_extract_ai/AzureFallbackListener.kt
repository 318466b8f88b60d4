/*
 * Handles the Azure step that runs when the free Google request fails and point1 is "azure". A
 * success is tagged "azure", appended to the shared result list, and the whole list goes to the
 * results listener. A failure retries the same content through the Google key request, and
 * FinalResultListener reports that outcome.
 */
package com.app.text_extract_ai

import android.app.Activity
import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.listener.TranslationResultsListener
import com.app.text_extract_ai.utils.Language

class AzureFallbackListener(
    private val resultedList: ArrayList<TextContent>,
    private val listener: TranslationResultsListener,
    private val context: Activity,
    private val content: TextContent,
    private val sourceLang: Language,
    private val targetLang: Language,
) : TranslationProcessListener {
    override fun onProcessingError(translatedText: TextContent, error: String) {
        // The failed item and the error text are ignored here, and the retry uses the content
        // captured at construction.
        TextTranslatorAi.translateTextGoogleVisionKey(
            context,
            content,
            sourceLang,
            targetLang,
            "",
            FinalResultListener(resultedList, listener)
        )
    }

    override fun onProcessingSuccess(translatedText: TextContent) {
        translatedText.translation_attempt = "azure"
        resultedList.add(translatedText)
        listener.onProcessingSuccess(resultedList)
    }
}
