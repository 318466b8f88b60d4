/*
 * Holds an rc_2 and an InMobiAdRequestStatus and, when run, passes both to rc_2.b for mode 0 or to
 * rc_2.a for any other mode.
 */
package app.dispatch;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.rc_2;

public final class RcStatusRunnable implements Runnable {
    public final rc_2 target;
    public final InMobiAdRequestStatus status;
    public final int mode;

    public RcStatusRunnable(rc_2 target, InMobiAdRequestStatus status, int mode) {
        this.mode = mode;
        this.target = target;
        this.status = status;
    }

    @Override
    public final void run() {
        // Both branches get the same pair; only the static method differs.
        switch (this.mode) {
            case 0:
                rc_2.b(this.target, this.status);
                break;
            default:
                rc_2.a(this.target, this.status);
                break;
        }
    }
}
