/*
 * Runs one of three static rc_2 calls on the held target: c for mode 0, a for mode 1, and b for
 * any other mode.
 */
package app.dispatch;

import com.inmobi.media.rc_2;

public final class RcDispatchRunnable implements Runnable {
    public final rc_2 target;
    public final int mode;

    public RcDispatchRunnable(rc_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // All values other than 0 and 1 share the b branch.
        switch (this.mode) {
            case 0:
                rc_2.c(this.target);
                break;
            case 1:
                rc_2.a(this.target);
                break;
            default:
                rc_2.b(this.target);
                break;
        }
    }
}
