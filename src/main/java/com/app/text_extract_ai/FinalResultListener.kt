/*
 * Ends a fallback chain. A success is tagged "google", appended to the shared list, and the full
 * list is reported. A failure forwards only the error text to the results listener and drops the
 * item, and no further service is tried.
 */
package com.app.text_extract_ai

import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.listener.TranslationResultsListener

class FinalResultListener(
    private val resultedList: ArrayList<TextContent>,
    private val listener: TranslationResultsListener,
) : TranslationProcessListener {
    override fun onProcessingError(translatedText: TextContent, error: String) {
        listener.onProcessingError(error)
    }

    override fun onProcessingSuccess(translatedText: TextContent) {
        translatedText.translation_attempt = "google"
        resultedList.add(translatedText)
        listener.onProcessingSuccess(resultedList)
    }
}
