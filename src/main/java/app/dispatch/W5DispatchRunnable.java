/*
 * Runs one of four static w5_2 calls on the held target: b, c and d for modes 0, 1 and 2, and e
 * for any other mode.
 */
package app.dispatch;

import com.inmobi.media.w5_2;

public final class W5DispatchRunnable implements Runnable {
    public final w5_2 target;
    public final int mode;

    public W5DispatchRunnable(w5_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 3, negative values and anything above 3 all land in e.
        switch (this.mode) {
            case 0:
                w5_2.b(this.target);
                break;
            case 1:
                w5_2.c(this.target);
                break;
            case 2:
                w5_2.d(this.target);
                break;
            default:
                w5_2.e(this.target);
                break;
        }
    }
}
