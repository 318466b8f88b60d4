/*
 * Gson TypeToken subclass capturing ExtractedData, so getType() returns that class for
 * deserialization.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import com.app.text_extract_ai.ExtractedData;
import com.google.gson.reflect.TypeToken;

public final class TypeConvertersForObject$fromJson$type$1 extends TypeToken<ExtractedData> {
}
