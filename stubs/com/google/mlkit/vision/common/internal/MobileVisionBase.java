// Stands in for ML Kit's com.google.mlkit.vision.common.internal.MobileVisionBase (ML Kit is not on
// Maven Central): the closable detector base with its executor and task queue.
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.mlkit.common.sdkinternal.TaskQueue;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class MobileVisionBase {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final TaskQueue mlTask = new TaskQueue();
    public final CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
    public final Executor executor;

    public MobileVisionBase(Executor executor) {
        this.executor = executor;
    }

    public synchronized void close() {
        if (closed.getAndSet(true)) return;
        cancellationTokenSource.cancel();
    }
}
