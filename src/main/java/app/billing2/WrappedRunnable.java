/*
 * Wraps a Runnable whose run behavior is set by mode: 1 logs exceptions instead of propagating
 * them, 2 lowers thread priority first, and other modes just run it. toString delegates only in
 * mode 3.
 */
package app.billing2;

import logging.LogUtil;

public final class WrappedRunnable implements Runnable {
    public final int mode;
    public final Runnable delegate;

    public WrappedRunnable(Runnable runnable, int mode) {
        this.mode = mode;
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                delegate.run();
                return;
            case 1:
                try {
                    delegate.run();
                }
                catch (Exception exception) {
                    LogUtil.logError("Executor", "Background execution failure.", exception);
                }
                return;
            case 2:
                // 10 is THREAD_PRIORITY_BACKGROUND; the lowered priority stays on the thread after
                // this task ends.
                android.os.Process.setThreadPriority(10);
                delegate.run();
                return;
            default:
                delegate.run();
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            default:
                return super.toString();
            case 3:
                break;
        }
        return delegate.toString();
    }
}
