// Stands in for ML Kit's com.google.mlkit.vision.text.latin.TextRecognizerOptions (ML Kit is not on Maven Central):
// recognition of this script is done by Debian's tesseract-ocr with the language pack "eng".
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    @Override
    public Executor getExecutor() { return null; }

    @Override
    public String getLoggerKey() { return "play-services-mlkit-text-recognition"; }

    @Override
    public String getTesseractLanguages() { return "eng"; }

    @Override
    public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }

    @Override
    public int hashCode() { return getClass().hashCode(); }
}
