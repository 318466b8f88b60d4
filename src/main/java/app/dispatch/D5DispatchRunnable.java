/*
 * Runs one of three static D5_2 calls on the held target: b for mode 0, c for mode 1, and a for
 * every other mode.
 */
package app.dispatch;

import com.inmobi.media.D5_2;

public final class D5DispatchRunnable implements Runnable {
    public final D5_2 target;
    public final int mode;

    public D5DispatchRunnable(D5_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any mode other than 0 and 1, negative values included, falls to D5_2.a.
        switch (this.mode) {
            case 0:
                D5_2.b(this.target);
                break;
            case 1:
                D5_2.c(this.target);
                break;
            default:
                D5_2.a(this.target);
                break;
        }
    }
}
