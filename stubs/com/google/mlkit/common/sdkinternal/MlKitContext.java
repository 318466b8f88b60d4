// Stands in for ML Kit's com.google.mlkit.common.sdkinternal.MlKitContext (ML Kit is not on Maven
// Central): the registry that hands out ML Kit components.
package com.google.mlkit.common.sdkinternal;

import com.google.mlkit.vision.text.internal.TextRecognizerFactory;

public class MlKitContext {
    private static final MlKitContext INSTANCE = new MlKitContext();
    private final TextRecognizerFactory textRecognizerFactory = new TextRecognizerFactory(new ExecutorSelector());

    public static MlKitContext getInstance() {
        return INSTANCE;
    }

    public <T> T get(Class<T> type) {
        return type.cast(textRecognizerFactory);
    }
}
