/*
 * Wraps one string, checked non-null before it is stored, that Gson serializes under the
 * capitalized JSON key "Text".
 */
package com.selleria.cameratranslation.object.translate.all.language.notificationchat.azureTranslation;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AzureRequestBodyItem {

    @SerializedName("Text")
    private final String Text;

    public AzureRequestBodyItem(String str) {
        Intrinsics.checkNotNull(str, "Text");
        this.Text = str;
    }
}
