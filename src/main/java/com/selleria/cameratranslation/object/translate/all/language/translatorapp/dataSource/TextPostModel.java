/*
 * Request-body model that Gson writes as a JSON object with one "Text" key, so new
 * TextPostModel("hi") becomes {"Text":"hi"}.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class TextPostModel {
    @SerializedName("Text")
    private final String text;

    public TextPostModel(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
