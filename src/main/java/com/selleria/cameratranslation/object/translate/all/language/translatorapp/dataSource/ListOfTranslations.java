/*
 * Gson model for a JSON object whose "translations" array maps to a list of Translation. @Keep
 * stops code shrinking from removing or renaming the class.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class ListOfTranslations {
    @SerializedName("translations")
    private final List<Translation> list;

    public ListOfTranslations(List<Translation> list) {
        this.list = list;
    }

    public final List<Translation> getList() {
        return this.list;
    }
}
