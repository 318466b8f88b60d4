/*
 * Pairs a name string with a key string, both checked non-null before being stored and mapped by
 * Gson to the JSON keys "name" and "key".
 */
package com.selleria.cameratranslation.object.translate.all.language.notificationchat.azureTranslation;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AzureLangModel {

    @SerializedName("name")
    private final String name;

    @SerializedName("key")
    private final String key;

    public AzureLangModel(String str, String str2) {
        Intrinsics.checkNotNull(str, "name");
        Intrinsics.checkNotNull(str2, "key");
        this.name = str;
        this.key = str2;
    }
}
