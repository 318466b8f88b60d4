/*
 * Holds a D1_2 and an AdMetaInfo and, when run, passes both to D1_2.z for mode 0 or to D1_2.y for
 * any other mode.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.D1_2;

public final class D1InfoRunnable implements Runnable {
    public final D1_2 target;
    public final AdMetaInfo info;
    public final int mode;

    public D1InfoRunnable(D1_2 target, AdMetaInfo info, int mode) {
        this.mode = mode;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        // Mode is fixed at construction, so each instance always takes the same branch.
        switch (this.mode) {
            case 0:
                D1_2.z(this.target, this.info);
                break;
            default:
                D1_2.y(this.target, this.info);
                break;
        }
    }
}
