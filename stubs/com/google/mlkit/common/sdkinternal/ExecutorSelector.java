// Stands in for ML Kit's com.google.mlkit.common.sdkinternal.ExecutorSelector (ML Kit is not on
// Maven Central): supplies the shared background executor.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public class ExecutorSelector {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    public final Supplier<Executor> executorProvider = () -> EXECUTOR;
}
