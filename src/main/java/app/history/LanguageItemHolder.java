/*
 * Wraps a language code string. Holders sort by the display name of Locale(code) in the default
 * locale, while equality and hashing use the raw code. As a result, two different codes with the
 * same display name compare as 0 yet are not equal, and a sorted set would keep only one of them.
 */
package app.history;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemHolder implements Comparable<LanguageItemHolder> {
    public final String code;

    public LanguageItemHolder(String str) {
        Intrinsics.checkNotNullParameter(str, "code");
        this.code = str;
    }

    public final int compareTo(LanguageItemHolder languageItemHolder) {
        LanguageItemHolder languageItemHolder2 = languageItemHolder;
        Intrinsics.checkNotNullParameter(languageItemHolder2, "other");
        // Display names are rebuilt on every comparison, so the sort order follows the default
        // locale at the moment of sorting.
        String displayName = new Locale(this.code).getDisplayName();
        Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
        String displayName2 = new Locale(languageItemHolder2.code).getDisplayName();
        Intrinsics.checkNotNullExpressionValue(displayName2, "getDisplayName(...)");
        return displayName.compareTo(displayName2);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LanguageItemHolder)) {
            return false;
        }
        return Intrinsics.areEqual(((LanguageItemHolder) obj).code, this.code);
    }

    public final int hashCode() {
        return this.code.hashCode();
    }

    /**
     * Example: code "fr" under an English default locale gives "fr - French".
     */
    public final String toString() {
        String displayName = new Locale(this.code).getDisplayName();
        Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
        return this.code + " - " + displayName;
    }
}
