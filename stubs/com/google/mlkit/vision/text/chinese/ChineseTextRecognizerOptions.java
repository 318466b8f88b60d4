// Stands in for ML Kit's com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions (ML Kit is not on Maven Central):
// recognition of this script is done by Debian's tesseract-ocr with the language pack "chi_sim".
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    @Override
    public Executor getExecutor() { return null; }

    @Override
    public String getLoggerKey() { return "play-services-mlkit-text-recognition-chinese"; }

    @Override
    public String getTesseractLanguages() { return "chi_sim"; }

    @Override
    public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }

    @Override
    public int hashCode() { return getClass().hashCode(); }
}
