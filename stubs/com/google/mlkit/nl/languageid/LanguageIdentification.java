// Stand-in for ML Kit language identification (com.google.mlkit:language-id, not on Maven Central): only
// the members the app calls. getClient() hands out the one LanguageIdentifier.
package com.google.mlkit.nl.languageid;

public final class LanguageIdentification {
    private static final LanguageIdentifier CLIENT = new LanguageIdentifier();

    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return CLIENT;
    }
}
