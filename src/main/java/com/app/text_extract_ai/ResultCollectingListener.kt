/*
 * Turns per-item callbacks into list-level ones: a success is tagged azure, appended to the shared
 * list and reported with the whole list, while an error passes on only its message.
 */
package com.app.text_extract_ai

import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.listener.TranslationResultsListener

class ResultCollectingListener(
    private val resultedList: ArrayList<TextContent>,
    private val listener: TranslationResultsListener
) : TranslationProcessListener {

    override fun onProcessingSuccess(translatedText: TextContent) {
        translatedText.translation_attempt = "azure"
        // Under the list's own lock, as in requestTextTranslation's first success callback.
        synchronized(resultedList) {
            resultedList.add(translatedText)
            listener.onProcessingSuccess(resultedList)
        }
    }

    override fun onProcessingError(translatedText: TextContent, error: String) {
        // The item is dropped; callers get the underlying error message.
        listener.onProcessingError(error)
    }

}
