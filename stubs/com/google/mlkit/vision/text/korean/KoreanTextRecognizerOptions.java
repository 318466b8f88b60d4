// Stands in for ML Kit's com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions (ML Kit is not on Maven Central):
// recognition of this script is done by Debian's tesseract-ocr with the language pack "kor".
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    @Override
    public Executor getExecutor() { return null; }

    @Override
    public String getLoggerKey() { return "play-services-mlkit-text-recognition-korean"; }

    @Override
    public String getTesseractLanguages() { return "kor"; }

    @Override
    public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }

    @Override
    public int hashCode() { return getClass().hashCode(); }
}
