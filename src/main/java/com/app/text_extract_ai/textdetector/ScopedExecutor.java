/*
 * Wraps another executor so that after shutdown() no new task is handed on, and any task already
 * queued does nothing when it runs. The flag only goes one way, and a task that is already running
 * is not interrupted.
 */
package com.app.text_extract_ai.textdetector;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ScopedExecutor implements Executor {
    private final Executor executor;
    private final AtomicBoolean shutdown = new AtomicBoolean();

    public ScopedExecutor(@NonNull Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(@NonNull Runnable command) {
        if (!this.shutdown.get()) {
            // Checked again when the task runs, so tasks queued before shutdown are skipped.
            this.executor.execute(() -> {
                if (!this.shutdown.get()) {
                    command.run();
                }
            });
        }
    }

    public void shutdown() {
        this.shutdown.set(true);
    }
}
