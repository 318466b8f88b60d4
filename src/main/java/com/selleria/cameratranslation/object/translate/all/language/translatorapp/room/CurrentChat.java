/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

public final class CurrentChat {
}
