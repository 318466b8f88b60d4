/*
 * Converts a CLanguageModel to and from JSON through static methods, creating a new Gson for each
 * call; INSTANCE is the only object the private constructor allows.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

public final class TypeConvertersForLanguageModel {

    public static final TypeConvertersForLanguageModel INSTANCE = new TypeConvertersForLanguageModel();

    private TypeConvertersForLanguageModel() {
    }

    public static final CLanguageModel fromJson(String json) {
        Object fromJson = new Gson().fromJson(json, new TypeToken<CLanguageModel>() {
        }.getType());
        // Gson returns null for null input, and this check turns that into an exception instead of
        // returning a null model.
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        return (CLanguageModel) fromJson;
    }

    public static final String toJson(CLanguageModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new Gson().toJson(value);
    }
}
