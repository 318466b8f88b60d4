/*
 * Two translation providers in declaration order, exposed as a Kotlin EnumEntries built from
 * values().
 */
package com.app.text_extract_ai.enums;

import kotlin.enums.EnumEntries;


public enum TranslationPrior {
    GOOGLE, AZURE;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
