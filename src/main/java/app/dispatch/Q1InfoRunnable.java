/*
 * Holds a q1_2 and an AdMetaInfo and, when run, passes both to q1_2.b for mode 0 or to q1_2.a for
 * any other mode.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.q1_2;

public final class Q1InfoRunnable implements Runnable {
    public final q1_2 target;
    public final AdMetaInfo info;
    public final int mode;

    public Q1InfoRunnable(q1_2 target, AdMetaInfo info, int mode) {
        this.mode = mode;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        // Only mode 0 is special; every other value, negatives included, takes q1_2.a.
        switch (this.mode) {
            case 0:
                q1_2.b(this.target, this.info);
                break;
            default:
                q1_2.a(this.target, this.info);
                break;
        }
    }
}
