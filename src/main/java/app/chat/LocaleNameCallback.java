package app.chat;

import app.core.Unit;
import app.function.Callback2;
import app.function.TwoArgFunction;
import app.intrinsics.Checks;

import java.util.Locale;

/**
 * Turns a detected language code into a (tag, display name) pair for the callback. Every mode
 * takes the same path.
 */
public final class LocaleNameCallback implements Callback2 {
    public final int mode;
    public final TwoArgFunction callback;

    public LocaleNameCallback(TwoArgFunction twoArgFunction, int mode) {
        this.mode = mode;
        this.callback = twoArgFunction;
    }

    @Override
    public final Object invoke(Object result) {
        int mode = this.mode;
        String languageCode = (String) result;
        switch (mode) {
            case 0:
            default:
                // "und" is the BCP 47 code for an undetermined language. It is reported by name
                // directly instead of being built into a Locale.
                if (Checks.areEqual(languageCode, "und")) {
                    this.callback.invoke("und", "Unknown Language");
                    break;
                } else {
                    Locale locale = new Locale(languageCode);
                    // The tag is the normalised Locale form, for example "EN" becomes "en". The
                    // display name is in the device's default locale.
                    String languageTag = locale.toString();
                    Checks.checkNotNullExpressionValue(languageTag, "toString(...)");
                    String displayLanguage = locale.getDisplayLanguage();
                    Checks.checkNotNullExpressionValue(displayLanguage, "getDisplayLanguage(...)");
                    this.callback.invoke(languageTag, displayLanguage);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
