package app.chat

import app.chat.model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine body launched from the **retry** branch of [onBindViewHolder][ChatAdapter.onBindViewHolder]
 * when [ChatAdapter.translateState] is `2`. Waits 1 second then continues on the **main** thread.
 */
internal suspend fun delayedRetranslate(adapter: ChatAdapter, message: ChatMessage) {
    delay(1000)
    withContext(Dispatchers.Main) {
        withContext(Dispatchers.IO) {
            adapter.translateRetryCoroutine(message)
        }
    }
}
