package app.translation.support;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TranslationViewModel extends ViewModel {
    public MutableLiveData translatedText = new MutableLiveData();
    public final MutableLiveData languageCode = new MutableLiveData();
    public final MutableLiveData statusCode = new MutableLiveData();

    public final void reset() {
        this.translatedText.k("");
        this.languageCode.k("");
        this.statusCode.k(-1);
    }

    /** The Kotlin screens' names: translationResult is translatedText, resetTranslation is reset. */
    public final MutableLiveData getTranslationResult() {
        return this.translatedText;
    }

    public final void setTranslationResult(MutableLiveData translationResult) {
        this.translatedText = translationResult;
    }

    public final void resetTranslation() {
        reset();
    }
}
