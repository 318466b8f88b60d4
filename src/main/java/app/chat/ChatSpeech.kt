package app.chat

import app.chat.model.ChatMessage
import app.chat.model.MessageSentEntity
import app.tts.TextToSpeechManager
import java.util.Locale

/**
 * The chat details rows' speak buttons: a tap reads the original or the translated text aloud in its
 * language (a second tap on the same text stops it), and each row shows which of its two texts is speaking.
 */
internal fun translateReceiver(text: String?, chat: ChatMessage) {
    if (text == null) return
    val language = if (text == chat.translatedText) chat.targetLanguage else chat.sourceLanguage
    TextToSpeechManager.speak(text, language ?: Locale.getDefault().language, null)
}

internal fun translateSender(text: String?, chat: MessageSentEntity) {
    if (text == null) return
    val language = if (text == chat.translatedText) chat.targetLanguage else chat.sourceLanguage
    TextToSpeechManager.speak(text, language ?: Locale.getDefault().language, null)
}

/** Received row: the speaking text's button shows the playing icon, the other the idle one. */
internal suspend fun sentMessageTranslate(holder: ChatFragmentHolder, text: String, translatedText: String?) {
    TextToSpeechManager.speakingState.collect { speaking ->
        holder.speakButton.setImageResource(if (speaking == text) 2131232531 else 2131232238)
        holder.translatedSpeakButton.setImageResource(if (speaking != null && speaking == translatedText) 2131232531 else 2131232238)
    }
}
