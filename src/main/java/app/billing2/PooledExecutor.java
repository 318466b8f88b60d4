/*
 * Hands tasks to an ExecutorService. The no-argument constructor builds a fixed pool of two
 * threads and passes tasks straight through; the one-argument form wraps each task in a mode-1
 * WrappedRunnable, so its exceptions are logged rather than escaping.
 */
package app.billing2;

import imaging.LanguageHeaderHolder;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PooledExecutor implements Executor {
    public static volatile PooledExecutor instance;
    public final int mode;
    public final ExecutorService executorService;

    public PooledExecutor(ExecutorService executorService) {
        this.mode = 1;
        this.executorService = executorService;
    }

    public PooledExecutor() {
        this.mode = 0;
        this.executorService = Executors.newFixedThreadPool(2, new LanguageHeaderHolder(2));
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                executorService.execute(runnable);
                return;
            default:
                WrappedRunnable wrappedRunnable = new WrappedRunnable(runnable, 1);
                executorService.execute(wrappedRunnable);
        }
    }
}
