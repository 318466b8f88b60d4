// Stands in for ML Kit's com.google.mlkit.vision.text.TextRecognizerOptionsInterface (ML Kit is not on
// Maven Central): the script options a recognizer is built with.
package com.google.mlkit.vision.text;

import java.util.concurrent.Executor;

public interface TextRecognizerOptionsInterface {
    Executor getExecutor();

    String getLoggerKey();

    /** tesseract language packs used for this script. */
    String getTesseractLanguages();
}
