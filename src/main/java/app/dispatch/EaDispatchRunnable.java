/*
 * Runs ea_2.a on the held target when mode is 0, and ea_2.b for any other mode value.
 */
package app.dispatch;

import com.inmobi.media.ea_2;

public final class EaDispatchRunnable implements Runnable {
    public final ea_2 target;
    public final int mode;

    public EaDispatchRunnable(ea_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode is final, so the branch taken never changes between runs of the same instance.
        switch (this.mode) {
            case 0:
                ea_2.a(this.target);
                break;
            default:
                ea_2.b(this.target);
                break;
        }
    }
}
