/*
 * Gson TypeToken subclass over Object, so its getType() yields plain Object.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import com.google.gson.reflect.TypeToken;

public final class TextResultConverter$fromTextResultList$type$1 extends TypeToken<Object> {
}
