/*
 * Reports utterance progress to TextToSpeechManager. onStart records the utterance id. onDone or
 * onError, only when their id matches that record, clear it, empty speakingState and run the
 * stored onComplete callback.
 */
package app.tts;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

public final class TtsProgressListener extends UtteranceProgressListener {
    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String utteranceId) {
        Log.e("TextToSpeechUtil", "onDone: ");
        // After stopSpeaking nulls currentUtteranceId, a late completion of the stopped utterance
        // no longer matches, so its callback is skipped. onComplete is not cleared after it runs.
        if (Intrinsics.areEqual(TextToSpeechManager.currentUtteranceId, utteranceId)) {
            TextToSpeechManager.currentUtteranceId = null;
            TextToSpeechManager.speakingState.setValue(null);
            Function0 callback = TextToSpeechManager.onComplete;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String utteranceId) {
        Log.e("TextToSpeechUtil", "onError: ");
        // An error for the utterance recorded by onStart ends speech the same way onDone does.
        if (Intrinsics.areEqual(TextToSpeechManager.currentUtteranceId, utteranceId)) {
            TextToSpeechManager.currentUtteranceId = null;
            TextToSpeechManager.speakingState.setValue(null);
            Function0 callback = TextToSpeechManager.onComplete;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String utteranceId) {
        Log.e("TextToSpeechUtil", "onStart: ");
        // The id is the one passed to speak, which TextToSpeechManager fixes as TTS_ID.
        TextToSpeechManager.currentUtteranceId = utteranceId;
    }
}
