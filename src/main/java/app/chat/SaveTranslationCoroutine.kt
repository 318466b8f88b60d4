/*
 * Saves a translation entry for a session, stamped with the current time in milliseconds.
 */
package app.chat

import entities.TranslationEntry

suspend fun ChatDetailsViewModel.saveTranslation(sessionId: Int, originalText: String, translatedText: String) {
    repository.save(
        TranslationEntry(
            id = 0,
            sessionId = sessionId,
            sourceLanguage = detectedLanguage.value ?: "",
            originalText = originalText,
            targetLanguage = sourceLanguage.value,
            translatedText = translatedText,
            timestamp = System.currentTimeMillis()
        )
    )
}
