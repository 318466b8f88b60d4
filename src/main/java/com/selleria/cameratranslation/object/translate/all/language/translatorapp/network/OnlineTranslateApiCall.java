/*
 * Static entry point that hands a translation request unchanged to
 * translation.Companion.translateWithGoogle; the result comes back through the callback, not a
 * return value.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.network;

import androidx.annotation.Keep;

@Keep
public final class OnlineTranslateApiCall {
    public static final translation.Companion Companion = new translation.Companion();

    // The Google gtx call, as the result screen makes it.
    public static void translateText(String sourceLanguage, String targetLanguage, String text,
            translation.TranslationCallback callback) {
        translation.Companion.translateWithGoogle(sourceLanguage, targetLanguage, text, callback);
    }
}
