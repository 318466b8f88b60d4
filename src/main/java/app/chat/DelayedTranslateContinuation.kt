package app.chat

import app.chat.model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine body launched from [onBindViewHolder][ChatAdapter.onBindViewHolder]
 * when [ChatAdapter.translateState] is `0` and the message's target language differs from the
 * selected one. Waits 1 second then continues on the **main** thread.
 */
internal suspend fun delayedTranslate(adapter: ChatAdapter, message: ChatMessage) {
    delay(1000)
    withContext(Dispatchers.Main) {
        withContext(Dispatchers.IO) {
            adapter.translateSendCoroutineTwo(message)
        }
    }
}
