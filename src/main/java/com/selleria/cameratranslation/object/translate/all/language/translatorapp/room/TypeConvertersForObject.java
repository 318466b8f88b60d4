/*
 * Holds a VERSION constant set to 0; its static block also builds one discarded instance.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

public final class TypeConvertersForObject {

    public static final int VERSION;

    static {
        VERSION = 0;
        new TypeConvertersForObject();
    }

    private TypeConvertersForObject() {
    }
}
