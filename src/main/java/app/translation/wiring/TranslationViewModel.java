package app.translation.wiring;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import flow.FlowFactory;
import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;

public final class TranslationViewModel extends ViewModel {

    public final MutableStateFlow sourceTextState = FlowFactory.mutableStateFlow("");

    public final MutableStateFlow sourceText = sourceTextState;

    public final MutableStateFlow targetTextState = FlowFactory.mutableStateFlow("");

    public final MutableStateFlow targetText = targetTextState;

    public final MutableStateFlow enabled = FlowFactory.mutableStateFlow(Boolean.TRUE);
    public final ReadOnlyStateFlow enabledFlow = new ReadOnlyStateFlow(enabled);

    public final void setSourceText(String text, String vmId) {
        Log.d("VMTEXT", "setSourceText: " + text + "value->" + vmId);
        String v = text == null ? "" : text;
        sourceTextState.updateState(null, v);
    }

    public final void setTargetText(String text) {
        String v = text == null ? "" : text;
        targetTextState.updateState(null, v);
    }
}
