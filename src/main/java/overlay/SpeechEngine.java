package overlay;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * English text-to-speech of one screen. Text asked for before the engine is ready is spoken when
 * it is.
 */
public final class SpeechEngine implements TextToSpeech.OnInitListener {
    private final TextToSpeech tts;
    private boolean ready;
    private String pending;

    public SpeechEngine(Context context) {
        this.tts = new TextToSpeech(context, this);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.ENGLISH);
            ready = true;
            if (pending != null) {
                speak(pending);
                pending = null;
            }
        }
    }

    public void speak(String text) {
        if (!ready) {
            pending = text;
            return;
        }
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }
}
