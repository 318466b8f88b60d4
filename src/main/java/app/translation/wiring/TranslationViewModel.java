package app.translation.wiring;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class TranslationViewModel extends ViewModel {

    public final MutableStateFlow sourceTextState = StateFlowKt.MutableStateFlow("");

    public final MutableStateFlow sourceText = sourceTextState;

    public final MutableStateFlow targetTextState = StateFlowKt.MutableStateFlow("");

    public final MutableStateFlow targetText = targetTextState;

    public final MutableStateFlow enabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final StateFlow enabledFlow = FlowKt.asStateFlow(enabled);

    public final void setSourceText(String text, String vmId) {
        Log.d("VMTEXT", "setSourceText: " + text + "value->" + vmId);
        String v = text == null ? "" : text;
        sourceTextState.setValue(v);
    }

    public final void setTargetText(String text) {
        String v = text == null ? "" : text;
        targetTextState.setValue(v);
    }
}
