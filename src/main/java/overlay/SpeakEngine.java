package overlay;

import android.speech.tts.TextToSpeech;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A speech engine whose TextToSpeech init (TtsInitListener kind 12) and utterance progress (SpeechProgressListener) report into it. */
public final class SpeakEngine {
    public TextToSpeech tts;
    public final MutableStateFlow speakingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
