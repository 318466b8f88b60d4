/*
 * Gson TypeToken subclass capturing List<? extends TextContent>, so Gson builds TextContent
 * elements rather than maps.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import com.app.text_extract_ai.data_objs.TextContent;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TypeConvertersForList$toTextContentList$type$1 extends TypeToken<List<? extends TextContent>> {
}
