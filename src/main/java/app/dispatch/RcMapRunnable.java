/*
 * Holds an rc_2 and a Map and, when run, passes both to rc_2.b for mode 0 or to rc_2.a otherwise.
 */
package app.dispatch;

import com.inmobi.media.rc_2;

import java.util.Map;

public final class RcMapRunnable implements Runnable {
    public final rc_2 target;
    public final Map map;
    public final int mode;

    public RcMapRunnable(rc_2 target, Map map, int mode) {
        this.mode = mode;
        this.target = target;
        this.map = map;
    }

    @Override
    public final void run() {
        // The field holds a reference to the map, so changes made to it after construction are
        // visible when this runs.
        switch (this.mode) {
            case 0:
                rc_2.b(this.target, this.map);
                break;
            default:
                rc_2.a(this.target, this.map);
                break;
        }
    }
}
