// Stands in for ML Kit's internal text-recognition model resource (ML Kit is not on Maven Central);
// the model here is Debian's tesseract-ocr, so the handle carries nothing.
package com.google.mlkit.vision.text.internal;

public class ModelHandle {
}
