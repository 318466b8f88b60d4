/*
 * Immutable history entry for one text translation. It holds source and target text, each side's
 * language string and CLanguageModel, a numeric timestamp, a date string and a favourite flag. The
 * full constructor sets every field, and the shorter one fills in the id, date string and flag for
 * a new entry.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import kotlin.jvm.internal.Intrinsics;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

public final class TextTranslationHistory {

    public final String cTimeStamp;

    public final boolean isFavorite;

    public final long timestamp;

    public final CLanguageModel targetLangModel;

    public final String targetText;

    public final String targetLang;

    public final String sourceText;

    public final CLanguageModel sourceLangModel;

    public final String sourceLang;

    public final int id;


    /**
     * Throws, naming the argument, if any of the seven object arguments is null; id, timestamp and
     * isFavorite are taken as given.
     */
    public TextTranslationHistory(int id, long timestamp, String sourceLang, CLanguageModel sourceLangModel, String sourceText, String targetLang, CLanguageModel targetLangModel, String targetText, String cTimeStamp, boolean isFavorite) {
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
        this.isFavorite = isFavorite;
    }

    public TextTranslationHistory(long timestamp, String sourceLang, CLanguageModel sourceLangModel, String sourceText, String targetLang, CLanguageModel targetLangModel, String targetText) {
        // A new entry gets id 0, today's date turned into text by toString as cTimeStamp, and
        // isFavorite false, while the caller still supplies the long timestamp.
        this(0, timestamp, sourceLang, sourceLangModel, sourceText, targetLang, targetLangModel, targetText, Utils.Companion.getTodayDate().toString(), false);
    }
}
