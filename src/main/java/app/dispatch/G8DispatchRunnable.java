/*
 * Runs one of three static g8_2 calls on the held target: B for mode 0, A for mode 1, and y for
 * every other mode.
 */
package app.dispatch;

import com.inmobi.media.g8_2;

public final class G8DispatchRunnable implements Runnable {
    public final g8_2 target;
    public final int mode;

    public G8DispatchRunnable(g8_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // All values other than 0 and 1 share the y branch.
        switch (this.mode) {
            case 0:
                g8_2.B(this.target);
                break;
            case 1:
                g8_2.A(this.target);
                break;
            default:
                g8_2.y(this.target);
                break;
        }
    }
}
