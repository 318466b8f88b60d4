package com.app.text_extract_ai.enums;

import Fb.a_2;

import p4.f_2;

public enum RecognitionTextLanguage {
    LANGUAGE_LATIN, LANGUAGE_CHINESE, LANGUAGE_DEVANAGARI, LANGUAGE_JAPANESE, LANGUAGE_KOREAN;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = f_2.T(values());
}
