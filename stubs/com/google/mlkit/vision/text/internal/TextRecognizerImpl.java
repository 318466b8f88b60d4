// Stands in for ML Kit's com.google.mlkit.vision.text.internal.TextRecognizerImpl (ML Kit is not on
// Maven Central): a recognizer that keeps its options for DetectCallable.
package com.google.mlkit.vision.text.internal;

import com.google.android.gms.internal.mlkit_vision_text_common.zzrd;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public class TextRecognizerImpl extends MobileVisionBase implements TextRecognizer {
    public final TextRecognizerOptionsInterface options;

    public TextRecognizerImpl(ModelHandle modelHandle, Executor executor, zzrd logger, TextRecognizerOptionsInterface options) {
        super(executor);
        this.options = options;
    }
}
