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
}
