/*
 * A view model holding the text screen's state as StateFlows. The spoken and translated text start
 * as empty strings, the translate-enabled flag starts true, and the voice-input flag starts false.
 */
package app.translation.wiring;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TextStateViewModel extends ViewModel {
    public final MutableStateFlow<String> spokenText = StateFlowKt.MutableStateFlow("");
    /**
     * spokenTextState, inputText and sourceText all refer to the same flow object as spokenText. A
     * value set through any one of them is seen through all four.
     */
    public final MutableStateFlow<String> spokenTextState = this.spokenText;
    public final MutableStateFlow<String> translatedText = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<Boolean> translateEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    // The names the offline result screen sets the spoken text under and reads it back by
    public final MutableStateFlow<String> inputText = this.spokenText;
    public final MutableStateFlow<String> sourceText = this.spokenTextState;
    public final MutableStateFlow<Boolean> isVoiceInput = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
