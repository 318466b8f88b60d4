package app.chat

import app.chat.model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine body launched from [onBindViewHolder][ChatAdapter.onBindViewHolder]
 * when a received message has no translation yet. Waits 1 second then continues on the **main** thread.
 */
internal suspend fun delayedSendTranslate(adapter: ChatAdapter, message: ChatMessage) {
    delay(1000)
    withContext(Dispatchers.Main) {
        withContext(Dispatchers.IO) {
            adapter.translateSendCoroutine(message)
        }
    }
}
