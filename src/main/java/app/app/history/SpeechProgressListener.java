/*
 * Turns TextToSpeech progress callbacks into state for one of two owner kinds, chosen by mode.
 * Modes 0 and 1 post a (SpeechState, utteranceId) pair to a SpeechViewModel's sourceState and
 * differ only in their log lines. Any other mode sets a SpeakEngine's speakingState to true on
 * start and to false on done or error. The owner is cast on every callback, so pairing a mode with
 * the wrong owner type throws ClassCastException at the first event.
 */
package app.history;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import model.SpeechState;
import overlay.SpeakEngine;

public final class SpeechProgressListener extends UtteranceProgressListener {
    /**
     * Must be a SpeechViewModel for modes 0 and 1 and a SpeakEngine for every other mode.
     */
    public final Object owner;

    /**
     * TtsInitCoroutine passes 0.
     */
    public final int mode;

    public SpeechProgressListener(Object owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }


    @Override
    public final void onDone(String str) {
        switch (mode) {
            case 0:
                SpeechViewModel viewModel = (SpeechViewModel) this.owner;
                MutableLiveData state = viewModel.sourceState;

                SpeechState completed = SpeechState.COMPLETED;
                Pair event = new Pair(completed, str);

                // postValue is used because these callbacks can arrive off the main thread; if
                // SPEAKING and COMPLETED are posted before the main thread runs, observers see
                // only the last pair.
                state.postValue(event);

                Log.i("KLULU", "onDone: ");
                return;
            case 1:

                ((SpeechViewModel) this.owner).sourceState.postValue(new Pair(SpeechState.COMPLETED, str));
                Log.d("SpeechEngine", "Speech Completed");
                return;
            default:
                Log.e("SpeakEngine", "onDone onDone onDone: " + str);
                ((SpeakEngine) this.owner).speakingState.setValue(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void onError(String str) {
        switch (mode) {
            case 0:
                Log.e("KLULU", "onDone: ");
                ((SpeechViewModel) this.owner).sourceState.postValue(new Pair(SpeechState.ERROR, str));
                return;
            case 1:
                ((SpeechViewModel) this.owner).sourceState.postValue(new Pair(SpeechState.ERROR, str));
                Log.e("SpeechEngine", "Speech Error");
                return;
            default:
                MutableStateFlow mutableStateFlow = ((SpeakEngine) this.owner).speakingState;
                Boolean bool = Boolean.FALSE;
                // Clearing the flag on error as well as on done keeps speakingState true only
                // while an utterance is in progress.
                mutableStateFlow.setValue(bool);
                Log.e("SpeakEngine", "Error while speaking: " + str);
                return;
        }
    }

    @Override
    public final void onStart(String str) {
        switch (mode) {
            case 0:
                SpeechViewModel viewModel = (SpeechViewModel) this.owner;
                MutableLiveData state = viewModel.sourceState;
                SpeechState speaking = SpeechState.SPEAKING;
                state.postValue(new Pair(speaking, str));
                Log.e("KLULU", "onStart: ");
                return;
            case 1:
                ((SpeechViewModel) this.owner).sourceState.postValue(new Pair(SpeechState.SPEAKING, str));
                Log.d("SpeechEngine", "Speech Started");
                return;
            default:
                Log.e("SpeakEngine", "onStart onStart onStart: " + str);
                ((SpeakEngine) this.owner).speakingState.setValue(Boolean.TRUE);
                return;
        }
    }

    @Override
    public void onStop(String utteranceId, boolean interrupted) {
        // Neither sourceState nor speakingState changes when an utterance is stopped; mode 0 only
        // adds a log line.
        switch (this.mode) {
            case 0:
                super.onStop(utteranceId, interrupted);
                Log.e("KLULU", "onStop: ");
                return;
            default:
                super.onStop(utteranceId, interrupted);
                return;
        }
    }
}
