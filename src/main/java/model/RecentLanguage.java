/*
 * Immutable record of one recently chosen language: its id, a CLanguageModel that may be null, the
 * kind of selection and a timestamp. Equality and hashing cover all four fields.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

public final class RecentLanguage {

    public final CLanguageModel CLanguageModel;
    public final int languageId;
    public final LanguageSelectionType recentType;
    public final long timeStamp;

    public RecentLanguage(int languageId, CLanguageModel languageModel, LanguageSelectionType recentType, long timeStamp) {
        // Only recentType is checked for null; a null model is allowed, and equals and hashCode
        // handle it.
        Intrinsics.checkNotNullParameter(recentType, "recentType");
        this.languageId = languageId;
        this.CLanguageModel = languageModel;
        this.recentType = recentType;
        this.timeStamp = timeStamp;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentLanguage)) {
            return false;
        }
        RecentLanguage that = (RecentLanguage) other;
        // recentType is compared with ==, that is, by reference.
        return this.languageId == that.languageId && Intrinsics.areEqual(this.CLanguageModel, that.CLanguageModel) && this.recentType == that.recentType && this.timeStamp == that.timeStamp;
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.languageId);
        // Each field is folded in with factor 31, using 0 for a null model. With id 1, a null
        // model, a type hash h and timestamp 0, the result is (961 + h) * 31.
        int result2 = ((((result * 31) + (this.CLanguageModel == null ? 0 : this.CLanguageModel.hashCode())) * 31) + this.recentType.hashCode()) * 31;
        return result2 + Long.hashCode(this.timeStamp);
    }

    public final String toString() {
        return "RecentLanguage(id=" + this.languageId + ", CLanguageModel=" + this.CLanguageModel + ", recentType=" + this.recentType + ", timeStamp=" + this.timeStamp + ")";
    }
}
