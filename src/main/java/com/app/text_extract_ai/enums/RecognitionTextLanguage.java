/*
 * Lists five text-recognition script choices and exposes them once as a Kotlin EnumEntries built
 * from values().
 */
package com.app.text_extract_ai.enums;

import kotlin.enums.EnumEntries;


public enum RecognitionTextLanguage {
    LANGUAGE_LATIN, LANGUAGE_CHINESE, LANGUAGE_DEVANAGARI, LANGUAGE_JAPANESE, LANGUAGE_KOREAN;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
