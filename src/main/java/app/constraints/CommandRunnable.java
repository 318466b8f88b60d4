/*
 * Defers one of two static CommandQueue operations on the stored handler: mode 0 calls process and
 * any other mode calls complete.
 */
package app.constraints;

public final class CommandRunnable implements Runnable {
    public final int mode;
    public final CommandQueue handler;

    public CommandRunnable(CommandQueue handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CommandQueue.process(handler);
                break;
            default:
                CommandQueue.complete(handler);
                break;
        }
    }
}
