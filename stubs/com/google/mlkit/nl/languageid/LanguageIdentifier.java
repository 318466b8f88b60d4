// Stand-in for ML Kit's LanguageIdentifier (com.google.mlkit:language-id, not on Maven Central): the text is
// handed to the optimaize language-detector (Maven Central); a text it cannot place gets ML Kit's own answer,
// "und" (undetermined).
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Optional;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.i18n.LdLocale;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

public class LanguageIdentifier {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";
    private LanguageDetector detector;

    public Task<String> identifyLanguage(String text) {
        try {
            if (detector == null) {
                detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                        .withProfiles(new LanguageProfileReader().readAllBuiltIn()).build();
            }
            Optional<LdLocale> found = detector.detect(CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
            return Tasks.forResult(found.isPresent() ? found.get().getLanguage() : UNDETERMINED_LANGUAGE_TAG);
        } catch (java.io.IOException e) {
            return Tasks.forException(e);
        }
    }

    // getClient() hands out one shared client, so closing keeps its loaded profiles for the next caller.
    public void close() {
    }
}
