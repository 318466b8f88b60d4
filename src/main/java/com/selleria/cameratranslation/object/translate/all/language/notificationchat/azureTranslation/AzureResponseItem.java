/*
 * Models one reply item: a DetectedLanguage plus a list of Translation entries, mapped by Gson to
 * "detectedLanguage" and "translations". Both arguments are checked non-null before either is
 * stored; with no equals or hashCode defined, instances compare by identity.
 */
package com.selleria.cameratranslation.object.translate.all.language.notificationchat.azureTranslation;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AzureResponseItem {

    @SerializedName("detectedLanguage")
    private final DetectedLanguage detectedLanguage;

    @SerializedName("translations")
    private final List<Translation> translations;

    public AzureResponseItem(DetectedLanguage detectedLanguage2, List<Translation> list) {
        Intrinsics.checkNotNull(detectedLanguage2, "detectedLanguage");
        Intrinsics.checkNotNull(list, "translations");
        this.detectedLanguage = detectedLanguage2;
        this.translations = list;
    }
}
