// Stands in for ML Kit's internal text recognizer factory (ML Kit is not on Maven Central): model
// handles by options and the executor supplier.
package com.google.mlkit.vision.text.internal;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

import java.util.HashMap;
import java.util.Map;

public class TextRecognizerFactory {
    public final Map<Object, ModelHandle> modelHandles = new HashMap<Object, ModelHandle>() {
        @Override
        public ModelHandle get(Object key) {
            if (!containsKey(key)) put(key, new ModelHandle());
            return super.get(key);
        }
    };
    public final ExecutorSelector executorSupplier;

    public TextRecognizerFactory(ExecutorSelector executorSupplier) {
        this.executorSupplier = executorSupplier;
    }
}
