package app.chat

import speech.SpeechManager

/**
 * Collects the speech state for a sent message and forwards updates to [ChatFlowCollector].
 */
internal suspend fun sentMessageCollector(holder: ChatViewHolder, text: String, translatedText: String?) {
    val flow = SpeechManager.currentSpeech
    flow.collect(ChatFlowCollector(holder, text, translatedText, 1))
}
