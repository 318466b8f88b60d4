package app.tts;

import functions.NoArgFunction;

import runtime.Checks;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import flow.FlowFactory;
import flow.StateHolder;

import java.util.Locale;

/**
 * Process-wide speech state kept in statics; tts is assigned elsewhere, and speak does nothing
 * until onInit succeeds and sets ready.
 */
public final class TextToSpeechManager implements TextToSpeech.OnInitListener {
    public static String currentUtteranceId;
    public static NoArgFunction onComplete;
    public static boolean ready;
    public static TextToSpeech tts;

    public static final TextToSpeechManager INSTANCE = new TextToSpeechManager();

    // Holds the text currently being spoken, or null.
    public static final StateHolder speakingState = FlowFactory.create(null);

    /**
     * The same object as speakingState, not a separate state.
     */
    public static final StateHolder idleState = speakingState;

    public static final Locale toLocale(String languageCode) {
        Checks.checkParameter(languageCode, "languageCode");
        return new Locale(languageCode);
    }

    public static void speak(String text, String languageCode, NoArgFunction callback) {
        Checks.checkParameter(text, "text");
        // languageCode must be non-null, since it is dereferenced here outside the try. An empty
        // code skips speech but still runs the callback.
        if (languageCode.length() == 0) {
            Log.e("TextToSpeechUtil", "Invalid locale: " + languageCode);
            if (callback != null) {
                callback.invoke();
                return;
            }
            return;
        }
        try {
            TextToSpeech textToSpeech = tts;
            if (textToSpeech != null) {
                // The language is applied before the readiness check, so it sticks even when this
                // call speaks nothing.
                textToSpeech.setLanguage(toLocale(languageCode));
            }
            if (!ready || tts == null) {
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            // Speaking the same text again stops it instead.
            if (Checks.areEqual(speakingState.getValue(), text)) {
                // This toggle-off path does not run the callback.
                stopSpeaking();
                return;
            }
            // Stop first, because stopSpeaking clears speakingState, which is then set to the new
            // text.
            stopSpeaking();
            onComplete = callback;
            StateHolder state = speakingState;
            state.updateState(null, text);
            Bundle bundle = new Bundle();
            bundle.putString("utteranceId", "TTS_ID");
            TextToSpeech speaker = tts;
            if (speaker != null) {
                // Every utterance shares the id TTS_ID; queue mode 0 flushes anything still
                // queued.
                speaker.speak(text, 0, bundle, "TTS_ID");
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    public static void stopSpeaking() {
        TextToSpeech textToSpeech = tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        currentUtteranceId = null;
        speakingState.setValue(null);
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        if (i == 0) {
            TextToSpeech textToSpeech = tts;
            if (textToSpeech != null) {
                textToSpeech.setLanguage(Locale.US);
            }
            ready = true;
            TextToSpeech speaker = tts;
            if (speaker != null) {
                speaker.setOnUtteranceProgressListener(new TtsProgressListener());
            }
        }
    }
}
