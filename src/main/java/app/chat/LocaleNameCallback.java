/*
 * Turns a detected language code into a (code, display name) pair and passes both to a
 * two-argument callback. The code "und" maps to the fixed pair "und" and "Unknown Language". Any
 * other code becomes a java.util.Locale whose toString and getDisplayLanguage supply the pair. For
 * example, "fr" gives "fr" and that language's name in the device's default locale.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleNameCallback implements Function1 {
    public final int mode;
    public final Function2 callback;

    public LocaleNameCallback(Function2 twoArgFunction, int mode) {
        this.mode = mode;
        this.callback = twoArgFunction;
    }

    @Override
    public final Object invoke(Object result) {
        int mode = this.mode;
        String languageCode = (String) result;
        // Every mode value takes the same branch, so mode has no effect on the output.
        switch (mode) {
            case 0:
            default:
                if (Intrinsics.areEqual(languageCode, "und")) {
                    this.callback.invoke("und", "Unknown Language");
                    break;
                } else {
                    // The Locale constructor lowercases the language, so "FR" also yields the tag
                    // "fr".
                    Locale locale = new Locale(languageCode);
                    String languageTag = locale.toString();
                    Intrinsics.checkNotNullExpressionValue(languageTag, "toString(...)");
                    String displayLanguage = locale.getDisplayLanguage();
                    Intrinsics.checkNotNullExpressionValue(displayLanguage, "getDisplayLanguage(...)");
                    this.callback.invoke(languageTag, displayLanguage);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
