/*
 * Suspend function object that queues the free Google translate request for one item and returns
 * at once. The reply arrives later in GoogleTranslationCallback. Only the target language comes
 * from the caller; the other query values are fixed.
 */
package com.app.text_extract_ai

import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.translation.API
import com.app.text_extract_ai.utils.Language
import kotlinx.coroutines.CoroutineScope

internal class TextTranslatorAiCompanionTranslateTextGoogleClosure(
    private val targetLang: Language,
    private val sourceContent: TextContent,
    private val listener: TranslationProcessListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        API.RetrofitInstance.api.getTranslation(
            "gtx",
            "auto",
            targetLang.code,
            "t",
            sourceContent.content!!
        )
            .enqueue(GoogleTranslationCallback(listener, sourceContent))
    }
}
