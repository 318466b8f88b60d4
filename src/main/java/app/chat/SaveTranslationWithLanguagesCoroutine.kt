/*
 * Saves a translation entry for a session with the current source and target language values,
 * stamped with the current time in milliseconds.
 */
package app.chat

import entities.TranslationEntry

suspend fun ChatDetailsViewModel.saveTranslationWithLanguages(sessionId: Int, originalText: String, translatedText: String) {
    repository.save(
        TranslationEntry(
            id = 0,
            sessionId = sessionId,
            sourceLanguage = sourceLanguage.value,
            originalText = originalText,
            targetLanguage = targetLanguage.value,
            translatedText = translatedText,
            timestamp = System.currentTimeMillis()
        )
    )
}
