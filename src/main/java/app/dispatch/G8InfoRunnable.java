/*
 * Holds a g8_2 and an AdMetaInfo and, when run, passes both to g8_2.z for mode 0 or to g8_2.x for
 * any other mode.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.g8_2;

public final class G8InfoRunnable implements Runnable {
    public final g8_2 target;
    public final AdMetaInfo info;
    public final int mode;

    public G8InfoRunnable(g8_2 target, AdMetaInfo info, int mode) {
        this.mode = mode;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        // The fields are final, so each run repeats the same call with the same pair.
        switch (this.mode) {
            case 0:
                g8_2.z(this.target, this.info);
                break;
            default:
                g8_2.x(this.target, this.info);
                break;
        }
    }
}
