// Stands in for ML Kit's com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions (ML Kit is not on Maven Central):
// recognition of this script is done by Debian's tesseract-ocr with the language pack "jpn".
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    @Override
    public Executor getExecutor() { return null; }

    @Override
    public String getLoggerKey() { return "play-services-mlkit-text-recognition-japanese"; }

    @Override
    public String getTesseractLanguages() { return "jpn"; }

    @Override
    public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }

    @Override
    public int hashCode() { return getClass().hashCode(); }
}
