/*
 * Five text display layouts, two of them translation variants, exposed through a Kotlin
 * EnumEntries list.
 */
package com.app.text_extract_ai.enums;

import kotlin.enums.EnumEntries;


public enum TextViewFormate {
    BLOCKS, LINES, WORDS, TRANSLATION_LINES, TRANSLATION_BLOCKS;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
