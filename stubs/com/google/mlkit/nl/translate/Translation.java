// Stand-in for ML Kit translate (com.google.mlkit:translate, not on Maven Central): only the members the app calls.
package com.google.mlkit.nl.translate;

public final class Translation {
    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
