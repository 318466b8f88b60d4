/*
 * Remote model key for the base translation model of one language. Its name is a fixed prefix
 * followed by the normalized language code.
 */
package translate;

import language.LanguageCodes;
import model.RemoteModelBase;

public final class TranslateResourceKey extends RemoteModelBase {
    public static final int $stable;

    public final String languageCode;

    static {
        $stable = 0;
    }

    public TranslateResourceKey(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public final String getModelName() {
        // Normalization happens here on each call, while equals compares the language code as
        // given.
        return "COM.GOOGLE.BASE_TRANSLATE:".concat(LanguageCodes.normalize(languageCode));
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof TranslateResourceKey)) {
            return false;
        }
        // super.equals must also agree, so state held in the base class takes part in equality.
        if (!super.equals(that)) {
            return false;
        }
        String otherLanguageCode = ((TranslateResourceKey) that).languageCode;
        return java.util.Objects.equals(this.languageCode, otherLanguageCode);
    }

    @Override
    public final int hashCode() {
        // For example, a super hash of 2 and a code hash of 10 give 2 * 31 + 10 = 72.
        int result = super.hashCode() * 31;
        return languageCode.hashCode() + result;
    }
}
