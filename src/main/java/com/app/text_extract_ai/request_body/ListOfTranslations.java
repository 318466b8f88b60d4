/*
 * Gson model that serializes a required, non-null list of Translation objects under the JSON key
 * translations; @Keep stops code shrinking from removing or renaming it.
 */
package com.app.text_extract_ai.request_body;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class ListOfTranslations {

    @SerializedName("translations")
    private final List<Translation> list;

    public ListOfTranslations(List<Translation> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public final List<Translation> getList() {
        return this.list;
    }
}
