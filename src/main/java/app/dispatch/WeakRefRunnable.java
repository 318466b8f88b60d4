/*
 * Holds an E0_2 and a WeakReference and, when run, passes both to C0.b for mode 0 or to C0.a
 * otherwise.
 */
package app.dispatch;

import com.inmobi.media.C0;
import com.inmobi.media.E0_2;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {
    public final E0_2 target;
    /**
     * The reference itself is passed on, so its referent may already be cleared by the time run()
     * executes.
     */
    public final WeakReference reference;
    public final int mode;

    public WeakRefRunnable(E0_2 target, WeakReference reference, int mode) {
        this.mode = mode;
        this.target = target;
        this.reference = reference;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                C0.b(this.target, this.reference);
                break;
            default:
                C0.a(this.target, this.reference);
                break;
        }
    }
}
