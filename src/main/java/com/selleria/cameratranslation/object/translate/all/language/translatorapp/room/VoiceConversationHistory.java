/*
 * Holds one voice-conversation translation record: the source and target language codes, optional
 * language model objects, the spoken and translated text, a timestamp string, a seconds count and
 * which mic side captured it. Every field except cTimeStamp is public and mutable, so callers can
 * edit an entry after it is built. Because equals and hashCode read every field, changing one
 * while the object is a key in a hash-based collection leaves it filed under a stale hash. Both
 * short constructors feed blank defaults into the full constructor.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import kotlin.jvm.internal.Intrinsics;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.MicType;

public final class VoiceConversationHistory {


    /**
     * Part of equality and the hash; the default constructors set it to 0.
     */
    public int historyId;
    public long seconds;
    public String sourceLang;
    public CLanguageModel sourceLangModel;
    public String sourceText;
    public String targetLang;
    public CLanguageModel targetLangModel;
    public String targetText;
    /**
     * The only final field, fixed at construction; the default constructors fill it from
     * Utils.Companion.getTodayDate().toString().
     */
    public final String cTimeStamp;
    public MicType micType;


    /**
     * Chains through the int constructor, so the resulting entry has id 0, seconds 0, empty
     * strings, null models, today's date and MicType.SOURCE.
     */
    public VoiceConversationHistory() {
        this(0);
    }

    // Empty entry stamped with today's date; the argument is not used.
    public VoiceConversationHistory(int unused) {
        this(0, 0, "",  null, "", "",  null, "", Utils.Companion.getTodayDate().toString(), MicType.SOURCE);
    }

    /**
     * The four text fields, cTimeStamp and micType are passed to Intrinsics.checkNotNullParameter
     * before anything is assigned; the two CLanguageModel arguments are not checked and may be
     * null.
     */
    public VoiceConversationHistory(int historyId, long seconds, String sourceLang, CLanguageModel sourceLangModel, String sourceText,  String targetLang, CLanguageModel targetLangModel, String targetText, String cTimeStamp, MicType micType) {
        Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(targetLang, "targetLang");
        Intrinsics.checkNotNullParameter(targetText, "targetText");
        Intrinsics.checkNotNullParameter(cTimeStamp, "cTimeStamp");
        Intrinsics.checkNotNullParameter(micType, "micType");
        this.historyId = historyId;
        this.seconds = seconds;
        this.sourceLang = sourceLang;
        this.sourceLangModel = sourceLangModel;
        this.sourceText = sourceText;
        this.targetLang = targetLang;
        this.targetLangModel = targetLangModel;
        this.targetText = targetText;
        this.cTimeStamp = cTimeStamp;
        this.micType = micType;
    }

    @Override
    public final String toString() {
        int id = this.historyId;
        long sec = this.seconds;
        String sourceLang = this.sourceLang;
        String sourceText = this.sourceText;
        String targetLang = this.targetLang;
        String targetText = this.targetText;
        MicType micType = this.micType;
        StringBuilder builder = new StringBuilder("VoiceConversationHistory(id=");
        builder.append(id);
        builder.append(", sec=");
        builder.append(sec);
        builder.append(", sourceLang=");
        builder.append(sourceLang);
        builder.append(", sourceLangModel=");
        builder.append(this.sourceLangModel);
        // The sourceText and targetLang labels and values go through HashUtils.appendFields in the
        // same order as the other appends, so the output reads id, sec, sourceLang,
        // sourceLangModel, sourceText, targetLang, targetLangModel, targetText, cTimeStamp,
        // micType.
        builder.append(", sourceText=").append(sourceText).append(", targetLang=").append(targetLang);
        builder.append(", targetLangModel=");
        builder.append(this.targetLangModel);
        builder.append(", targetText=");
        builder.append(targetText);
        builder.append(", cTimeStamp=");
        builder.append(this.cTimeStamp);
        builder.append(", micType=");
        builder.append(micType);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, with a multiply by 31
        // between steps, so entries that equals treats as equal produce the same hash.
        int idHash = Integer.hashCode(this.historyId);
        long sec = this.seconds;
        int result = ((idHash * 31 + Long.hashCode(sec)) * 31 + this.sourceLang.hashCode()) * 31;
        // Language models may be null and then count as 0.
        CLanguageModel sourceModel = this.sourceLangModel;
        int withSource = (((result + (sourceModel == null ? 0 : sourceModel.hashCode())) * 31 + this.sourceText.hashCode()) * 31 + this.targetLang.hashCode()) * 31;
        CLanguageModel targetModel = this.targetLangModel;
        int withTarget = (((withSource + (targetModel != null ? targetModel.hashCode() : 0)) * 31 + this.targetText.hashCode()) * 31 + this.cTimeStamp.hashCode()) * 31;
        // micType.hashCode() is called directly and is added last without a further multiply, so
        // this relies on micType being non-null.
        return (this.micType.hashCode() + withTarget);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof VoiceConversationHistory)) {
            return false;
        } else {
            VoiceConversationHistory history = (VoiceConversationHistory)o;
            // The primitive fields are compared first with !=, and the object fields are then
            // compared through Intrinsics.areEqual, which also receives the model fields when they are
            // null.
            if (this.historyId != history.historyId) {
                return false;
            } else if (this.seconds != history.seconds) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceLang, history.sourceLang)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceLangModel, history.sourceLangModel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceText, history.sourceText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.targetLang, history.targetLang)) {
                return false;
            } else if (!Intrinsics.areEqual(this.targetLangModel, history.targetLangModel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.targetText, history.targetText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cTimeStamp, history.cTimeStamp)) {
                return false;
            } else {
                // Enum constants are compared by identity.
                return this.micType == history.micType;
            }
        }
    }
}
