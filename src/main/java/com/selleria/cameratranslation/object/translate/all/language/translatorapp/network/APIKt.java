/*
 * Holds one base URL constant, which @Keep protects from code shrinking.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.network;

import androidx.annotation.Keep;

public final class APIKt {

    @Keep
    public static final String BASE_URL = "https://translate.googleapis.com/translate_a/";
}
