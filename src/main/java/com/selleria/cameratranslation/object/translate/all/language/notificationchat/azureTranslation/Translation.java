/*
 * Holds two strings mapped by Gson to the JSON keys "text" and "to"; both are checked non-null
 * before either field is assigned, so a failed check leaves no half-built object.
 */
package com.selleria.cameratranslation.object.translate.all.language.notificationchat.azureTranslation;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Translation {

    @SerializedName("text")
    private final String text;

    @SerializedName("to")
    private final String to;

    public Translation(String str, String str2) {
        Intrinsics.checkNotNull(str, "text");
        Intrinsics.checkNotNull(str2, "to");
        this.text = str;
        this.to = str2;
    }
}
