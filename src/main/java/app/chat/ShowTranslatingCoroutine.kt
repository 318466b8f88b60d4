/*
 * Shows the text Translating... in the source language value.
 */
package app.chat

import kotlinx.coroutines.delay

suspend fun ChatDetailsViewModel.showTranslating() {
    sourceLanguage.value = "Translating..."
    delay(0L)
}
