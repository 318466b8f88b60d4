/*
 * Parses each session's language field into target and source language values.
 */
package app.chat

suspend fun ChatDetailsViewModel.collectLanguages(chatId: Int) {
    messages.getByChatId(chatId).collect { sessions ->
        val language: String = sessions.language
        if (language != null) {
            val parts = language.replace("“", "\"").replace("”", "\"")
                .replace("“", "\"").replace("”", "\"")
                .trim()
                .removeSurrounding("\"")
            // Splits at the first comma or space only, so "en, fr" gives target en and source fr;
            // text without a separator changes nothing.
            val split = parts.split(",", " ", limit = 2)
            if (split.size == 2) {
                _targetLanguage.value = split[0].trim()
                _sourceLanguage.value = split[1].trim()
            }
        }
    }
}
