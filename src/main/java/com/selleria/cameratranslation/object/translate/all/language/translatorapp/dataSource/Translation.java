/*
 * Gson model for one translation read from a "text" key. @Expose keeps the field when Gson is set
 * to handle only exposed fields.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class Translation {
    @Expose
    @SerializedName("text")
    private final String text;

    public Translation(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
