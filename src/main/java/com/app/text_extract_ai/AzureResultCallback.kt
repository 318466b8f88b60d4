/*
 * Adapts the raw-string ApiResultData callback used by the Azure request to a
 * TranslationProcessListener, writing the result into the source item in place.
 */
package com.app.text_extract_ai

import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.ApiResultData
import com.app.text_extract_ai.listener.TranslationProcessListener

class AzureResultCallback(
    private val sourceContent: TextContent,
    private val listener: TranslationProcessListener
) : ApiResultData {
    override fun errorMessage(message: String) {
        listener.onProcessingError(sourceContent, message)
    }

    override fun getApiTranslatedText(result: String) {
        // The same TextContent object is written and then passed on, so the caller's item carries
        // the translated text.
        sourceContent.translated_content = result
        listener.onProcessingSuccess(sourceContent)
    }
}
