/*
 * Gson model that sends one required string under the JSON key Text; a null argument throws at
 * construction, and @Keep preserves the class through shrinking.
 */
package com.app.text_extract_ai.request_body;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class TextPostModel {

    @SerializedName("Text")
    private final String text;

    public TextPostModel(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
