/*
 * Holds a language string, checked non-null, and a double score, mapped by Gson to the JSON keys
 * "language" and "score"; the primitive score itself can never be null.
 */
package com.selleria.cameratranslation.object.translate.all.language.notificationchat.azureTranslation;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DetectedLanguage {

    @SerializedName("language")
    private final String language;

    @SerializedName("score")
    private final double score;

    public DetectedLanguage(String str, double d) {
        Intrinsics.checkNotNull(str, "language");
        this.language = str;
        this.score = d;
    }
}
