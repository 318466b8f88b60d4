/*
 * Runs one of five static y1_2 calls on the held target: d, g, e and f for modes 0 to 3, and c for
 * any other mode.
 */
package app.dispatch;

import com.inmobi.media.y1_2;

public final class Y1DispatchRunnable implements Runnable {
    public final y1_2 target;
    public final int mode;

    public Y1DispatchRunnable(y1_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // The methods are not in mode order: mode 1 calls g and mode 2 calls e.
        switch (this.mode) {
            case 0:
                y1_2.d(this.target);
                break;
            case 1:
                y1_2.g(this.target);
                break;
            case 2:
                y1_2.e(this.target);
                break;
            case 3:
                y1_2.f(this.target);
                break;
            default:
                y1_2.c(this.target);
                break;
        }
    }
}
