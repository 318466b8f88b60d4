/*
 * Holds the source and target text of a translation as string state flows, plus an enabled flag
 * and a translation status flag. Several fields are aliases of one object: sourceText and
 * spokenTextState are sourceTextState, and targetText and resultState are targetTextState.
 * displayState is the read-only view of enabled. Writing through any alias therefore updates every
 * name for that flow.
 */
package app.translation.wiring;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class TranslationViewModel extends ViewModel {

    public final MutableStateFlow<String> sourceTextState = StateFlowKt.MutableStateFlow("");

    public final MutableStateFlow<String> sourceText = sourceTextState;
    public final MutableStateFlow<String> spokenTextState = sourceTextState;

    public final MutableStateFlow<String> targetTextState = StateFlowKt.MutableStateFlow("");

    public final MutableStateFlow<String> targetText = targetTextState;
    /** The text result screen's name for the translation. */
    public final MutableStateFlow<String> resultState = targetTextState;

    public final MutableStateFlow<Boolean> enabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final StateFlow<Boolean> enabledFlow = FlowKt.asStateFlow(enabled);
    /** The text result screen's names: whether a translation is under way, and the translate button state. */
    public final MutableStateFlow<Boolean> translationStatus = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow<Boolean> displayState = enabledFlow;

    public final void setSourceText(String text, String vmId) {
        Log.d("VMTEXT", "setSourceText: " + text + "value->" + vmId);
        // Null text is stored as "", so collectors of the source flow never receive null.
        String v = text == null ? "" : text;
        sourceTextState.setValue(v);
    }

    public final void setTargetText(String text) {
        String v = text == null ? "" : text;
        targetTextState.setValue(v);
    }

    /**
     * Writes through setTargetText, so targetText and resultState change as well.
     */
    public final void setTranslatedText(String text) {
        setTargetText(text);
    }
}
