/*
 * Empty final class with no state or behaviour.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource;

public final class ChatData {
}
