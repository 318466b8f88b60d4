// Stands in for ML Kit's com.google.mlkit.vision.text.TextRecognizer (ML Kit is not on Maven Central).
package com.google.mlkit.vision.text;

public interface TextRecognizer {
}
