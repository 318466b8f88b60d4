/*
 * View model holding the translation screen's observable state: the translated text, a language
 * code and a status code as LiveData, plus two state flows that start at false and an empty
 * string.
 */
package app.translation.support;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TranslationViewModel extends ViewModel {
    public MutableLiveData<String> translatedText = new MutableLiveData<>();
    public final MutableLiveData<String> languageCode = new MutableLiveData<>();
    public final MutableLiveData<Integer> statusCode = new MutableLiveData<>();
    /** The offline screen's flows (another version's names): whether a translation runs, and its text. */
    public final MutableStateFlow<Boolean> stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<String> transFlow = StateFlowKt.MutableStateFlow("");

    /**
     * Clears to empty strings and status -1; setValue must be called on the main thread.
     */
    public final void reset() {
        this.translatedText.setValue("");
        this.languageCode.setValue("");
        this.statusCode.setValue(-1);
    }

    /** The Kotlin screens' names: translationResult is translatedText, resetTranslation is reset. */
    public final MutableLiveData<String> getTranslationResult() {
        return this.translatedText;
    }

    /**
     * Replacing the LiveData leaves observers attached to the old instance without further
     * updates; after that, reset writes to the new one.
     */
    public final void setTranslationResult(MutableLiveData<String> translationResult) {
        this.translatedText = translationResult;
    }

    public final void resetTranslation() {
        reset();
    }
}
