package app.translation.wiring;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TextStateViewModel extends ViewModel {
    public final MutableStateFlow spokenText = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow spokenTextState = this.spokenText;
    public final MutableStateFlow translatedText = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow translateEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
}
