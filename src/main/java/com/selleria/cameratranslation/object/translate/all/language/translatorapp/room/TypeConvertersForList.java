/*
 * Turns a JSON string into a list of TextContent through Gson, using the TypeToken subclass so the
 * element type is kept.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class TypeConvertersForList {

    public static final TypeConvertersForList INSTANCE = new TypeConvertersForList();

    private TypeConvertersForList() {
    }

    public static List toTextContentList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Type type = new TypeConvertersForList$toTextContentList$type$1().getType();
        Object fromJson = new Gson().fromJson(value, type);
        // Throws instead of returning null when Gson yields nothing, for example from an empty
        // string.
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        return (List) fromJson;
    }
}
