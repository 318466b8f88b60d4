package com.app.text_extract_ai.enums;

import Fb.a_2;

import p4.f_2;

public enum TranslationPrior {
    GOOGLE, AZURE;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = f_2.T(values());
}
