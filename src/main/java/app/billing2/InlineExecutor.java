/*
 * Runs each task according to a fixed mode: modes 0, 1, 3 and any unknown value run it on the
 * calling thread, mode 2 posts it to a handler, and mode 4 starts a new thread per task.
 */
package app.billing2;

import mainthread.LanguageItemHolder;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public static volatile InlineExecutor instance;
    public final int mode;

    public InlineExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
            case 1:
                runnable.run();
                return;
            case 2:
                LanguageItemHolder.getHandler().post(runnable);
                return;
            case 3:
                runnable.run();
                return;
            case 4:
                new Thread(runnable).start();
                return;
            default:
                runnable.run();
        }
    }
}
