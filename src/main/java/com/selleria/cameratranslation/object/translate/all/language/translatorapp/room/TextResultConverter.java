/*
 * Holds only a private constructor; its static block builds one instance and discards it.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

public final class TextResultConverter {

    static {
        new TextResultConverter();
    }

    private TextResultConverter() {
    }
}
