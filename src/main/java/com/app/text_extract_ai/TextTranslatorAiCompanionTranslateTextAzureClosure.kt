/*
 * Suspend function object that runs the Azure request for one item. It wraps the listener in
 * AzureResultCallback so the returned text is written into sourceContent. The CoroutineScope
 * argument is not used, and the language codes and key are passed straight to azureAPI.
 */
package com.app.text_extract_ai

import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.utils.Language
import kotlinx.coroutines.CoroutineScope

internal class TextTranslatorAiCompanionTranslateTextAzureClosure(
    private val sourceLang: Language,
    private val targetLang: Language,
    private val sourceContent: TextContent,
    private val azureTranslationApiKey: String,
    private val listener: TranslationProcessListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TextTranslatorAi.azureAPI(
            "3.0",
            sourceLang.code,
            targetLang.code,
            sourceContent.content!!,
            azureTranslationApiKey,
            AzureResultCallback(sourceContent, listener)
        )
    }
}
