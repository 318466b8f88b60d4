/*
 * Runs v8_2.a on the held target when mode is 0, and v8_2.b for any other mode.
 */
package app.dispatch;

import com.inmobi.media.v8_2;

public final class V8DispatchRunnable implements Runnable {
    public final v8_2 target;
    public final int mode;

    public V8DispatchRunnable(v8_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode is final, so each instance takes one fixed branch.
        switch (this.mode) {
            case 0:
                v8_2.a(this.target);
                break;
            default:
                v8_2.b(this.target);
                break;
        }
    }
}
