/*
 * Second stage of the detect-then-translate path. It is called with a detected language code and
 * its display name, and it asks translateWithGoogle to translate the stored text from that code
 * into targetLanguage. Mode 0 sends the result to a TypedHolder, and any other mode sends it to an
 * AdCallbackWrapper. Each one wraps the same view model under its own mode number.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.tasks.TypedHolder;
import app.wrappers.AdCallbackWrapper;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.network.OnlineTranslateApiCall;
import translation.Companion;

public final class TranslateResultCallback implements Function2 {
    public final int mode;
    public final String targetLanguage;
    public final String text;
    public final TranslatorViewModel viewModel;

    public TranslateResultCallback(String targetLanguage, String text, TranslatorViewModel translatorViewModel, int mode) {
        this.mode = mode;
        this.targetLanguage = targetLanguage;
        this.text = text;
        this.viewModel = translatorViewModel;
    }

    @Override
    public final Object invoke(Object languageCode, Object languageName) {
        int mode = this.mode;
        String detectedCode = (String) languageCode;
        String displayName = (String) languageName;
        switch (mode) {
            case 0:
                // getClass only dereferences the companion reference and throws if it is null. The
                // translation call itself goes through the static Companion method.
                OnlineTranslateApiCall.Companion.getClass();
                // Arguments go in this order: detected code, then the targetLanguage field, then
                // the text field. The display name is not passed on.
                Companion.translateWithGoogle(detectedCode, this.targetLanguage, this.text, new TypedHolder(this.viewModel, 9));
                break;
            default:
                OnlineTranslateApiCall.Companion.getClass();
                // TranslateTextCoroutine builds this callback in mode 1 with its sourceLocale in
                // the targetLanguage slot, so in that path the text is translated into that
                // locale.
                Companion.translateWithGoogle(detectedCode, this.targetLanguage, this.text, new AdCallbackWrapper(this.viewModel, 3));
                break;
        }
        return Unit.INSTANCE;
    }
}
