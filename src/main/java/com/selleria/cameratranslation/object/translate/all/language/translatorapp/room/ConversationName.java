/*
 * Mutable holder for a single conversation name string, initially null.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

public final class ConversationName {

    public String name;
}
