package com.app.text_extract_ai

import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.translation.API
import com.app.text_extract_ai.utils.Language
import kotlinx.coroutines.CoroutineScope

/*
 * Coroutine body that requests a key-based Google translation of the source content
 * and hands the response to a callback bound to the listener.
 */
internal class TextTranslatorAiCompanionTranslateTextGoogleVisionKeyClosure(
    private val googleTranslationApiKey: String,
    private val sourceLang: Language,
    private val targetLang: Language,
    private val sourceContent: TextContent,
    private val listener: TranslationProcessListener?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call = API.RetrofitInstance.apiGoogleKey.getGoogleKeyTranslation(
            googleTranslationApiKey,
            sourceLang.code,
            targetLang.code,
            sourceContent.content!!
        )

        call.enqueue(TextTranslatorAiCompanionTranslateTextGoogleVisionKeyClosure1x1(listener, sourceContent))
    }
}
