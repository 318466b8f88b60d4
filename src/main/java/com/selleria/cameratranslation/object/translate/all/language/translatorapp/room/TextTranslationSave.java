/*
 * Immutable record of a saved text translation with the same text, language strings,
 * CLanguageModel pair, timestamps and id as TextTranslationHistory, but with an isSaved flag in
 * place of the favourite flag.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import kotlin.jvm.internal.Intrinsics;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

public final class TextTranslationSave {

    public final String cTimeStamp;

    public final boolean isSaved;

    public final long timestamp;

    public final CLanguageModel targetLangModel;

    public final String targetText;

    public final String targetLang;

    public final String sourceText;

    public final CLanguageModel sourceLangModel;

    public final String sourceLang;

    public final int id;


    /**
     * The only constructor, so callers must supply the id, date string and isSaved themselves; a
     * null for any of the seven object arguments throws at once with the argument's name.
     */
    public TextTranslationSave(int id, long timestamp, String sourceLang, CLanguageModel sourceLangModel, String sourceText, String targetLang, CLanguageModel targetLangModel, String targetText, String cTimeStamp, boolean isSaved) {
        Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
        Intrinsics.checkNotNullParameter(sourceLangModel, "sourceLangModel");
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(targetLang, "targetLang");
        Intrinsics.checkNotNullParameter(targetLangModel, "targetLangModel");
        Intrinsics.checkNotNullParameter(targetText, "targetText");
        Intrinsics.checkNotNullParameter(cTimeStamp, "cTimeStamp");
        this.id = id;
        this.timestamp = timestamp;
        this.sourceLang = sourceLang;
        this.sourceLangModel = sourceLangModel;
        this.sourceText = sourceText;
        this.targetLang = targetLang;
        this.targetLangModel = targetLangModel;
        this.targetText = targetText;
        this.cTimeStamp = cTimeStamp;
        this.isSaved = isSaved;
    }
}
