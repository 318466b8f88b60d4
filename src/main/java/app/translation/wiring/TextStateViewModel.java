package app.translation.wiring;

import androidx.lifecycle.ViewModel;

import flow.FlowFactory;
import flow.MutableStateFlow;

public final class TextStateViewModel extends ViewModel {
    public final MutableStateFlow spokenText = FlowFactory.mutableStateFlow("");
    public final MutableStateFlow spokenTextState = this.spokenText;
    public final MutableStateFlow translatedText = FlowFactory.mutableStateFlow("");
    public final MutableStateFlow translateEnabled = FlowFactory.mutableStateFlow(Boolean.TRUE);
}
