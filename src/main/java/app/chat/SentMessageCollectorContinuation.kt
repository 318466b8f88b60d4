package app.chat

import app.tts.TextToSpeechManager as SpeechManager

/**
 * Collects the speech state for a sent message and marks the button of the text being spoken.
 */
internal suspend fun sentMessageCollector(holder: ChatViewHolder, text: String, translatedText: String?) {
    val flow = SpeechManager.speakingState
    flow.collect { speaking ->
        holder.originalButton.isSelected = speaking == text
        holder.translatedButton.isSelected = speaking != null && speaking == translatedText
    }
}
