// Stands in for ML Kit's com.google.mlkit.common.sdkinternal.TaskQueue (ML Kit is not on Maven
// Central): runs a callable on an executor and reports it as a Task.
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TaskQueue {
    public <T> Task<T> submit(Executor executor, Callable<T> callable, CancellationToken token) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>(token);
        executor.execute(() -> {
            try {
                source.trySetResult(callable.call());
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
        return source.getTask();
    }
}
