/*
 * Click handler that speaks a chat message's text through TextToSpeechManager. Mode 0 uses the
 * message's receivedLanguage. Any other mode uses its translatedLanguage. Either one falls back to
 * "en" when it is null.
 */
package app.chat;

import android.view.View;

import app.tts.TextToSpeechManager;
import app.chat.model.ChatMessage;

public final class CopyClickListener implements View.OnClickListener {
    public final int mode;
    public final String text;
    /**
     * The message is read only for its language codes; the spoken text comes from the separate
     * text field.
     */
    public final ChatMessage item;

    public CopyClickListener(String text, ChatMessage chatMessage, int mode) {
        this.mode = mode;
        this.text = text;
        this.item = chatMessage;
    }

    @Override
    public final void onClick(View view) {
        String text = this.text;
        switch (this.mode) {
            case 0:
                TextToSpeechManager textToSpeechManager = TextToSpeechManager.INSTANCE;
                String receivedLanguage = this.item.receivedLanguage;
                if (receivedLanguage == null) {
                    receivedLanguage = "en";
                }
                TextToSpeechManager.speak(text, receivedLanguage, null);
                break;
            default:
                // Only non-zero modes skip speaking when the text is null. Mode 0 passes a null
                // text on to speak unchanged.
                if (text != null) {
                    TextToSpeechManager textToSpeechManager2 = TextToSpeechManager.INSTANCE;
                    String translatedLanguage = this.item.translatedLanguage;
                    if (translatedLanguage == null) {
                        translatedLanguage = "en";
                    }
                    TextToSpeechManager.speak(text, translatedLanguage, null);
                    break;
                }
                break;
        }
    }
}
