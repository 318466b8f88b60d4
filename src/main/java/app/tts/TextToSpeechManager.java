/*
 * Drives one shared TextToSpeech engine through static state. onInit marks the engine ready and
 * installs TtsProgressListener. speak sets the language, then starts a new utterance or stops the
 * current one, and publishes its text in speakingState. stopSpeaking halts the engine and clears
 * that state. The progress listener later clears the same state and runs the stored onComplete
 * callback when the utterance ends or fails.
 */
package app.tts;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Locale;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TextToSpeechManager implements TextToSpeech.OnInitListener {
    public static String currentUtteranceId;
    public static Function0 onComplete;
    public static boolean ready;
    public static TextToSpeech tts;

    public static final TextToSpeechManager INSTANCE = new TextToSpeechManager();

    // Holds the text currently being spoken, or null.
    public static final MutableStateFlow speakingState = StateFlowKt.MutableStateFlow(null);

    /**
     * Same flow object as speakingState, not a separate state.
     */
    public static final MutableStateFlow idleState = speakingState;

    public static final Locale toLocale(String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        return new Locale(languageCode);
    }

    public static void speak(String text, String languageCode, Function0 callback) {
        Intrinsics.checkNotNullParameter(text, "text");
        // An empty language code, like a not-ready engine or any exception below, still runs the
        // callback instead of speaking.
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
                textToSpeech.setLanguage(toLocale(languageCode));
            }
            // Until onInit has succeeded and tts is set, the request is dropped and the callback
            // runs at once.
            if (!ready || tts == null) {
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            // Speaking the same text again stops it instead.
            if (Intrinsics.areEqual(speakingState.getValue(), text)) {
                stopSpeaking();
                return;
            }
            // Halts any current utterance and clears speakingState before the new callback and
            // text are recorded.
            stopSpeaking();
            onComplete = callback;
            MutableStateFlow state = speakingState;
            state.setValue(text);
            Bundle bundle = new Bundle();
            bundle.putString("utteranceId", "TTS_ID");
            TextToSpeech speaker = tts;
            if (speaker != null) {
                // Queue mode 0 flushes any queued speech; the fixed id TTS_ID is what
                // TtsProgressListener receives.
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
        // Status 0 is TextToSpeech.SUCCESS; on failure ready stays false, so speak keeps falling
        // through to the callback.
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
