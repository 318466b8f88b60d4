/*
 * Holds an id, a flag, an N4_2 and an L1_2 and, when run, passes all four in that order to h2_2.a
 * for mode 0 or to h2_2.b otherwise.
 */
package app.dispatch;

import com.inmobi.media.L1_2;
import com.inmobi.media.N4_2;
import com.inmobi.media.h2_2;

public final class RequestRunnable implements Runnable {
    public final String id;
    public final boolean flag;
    public final N4_2 request;
    public final L1_2 listener;
    public final int mode;

    public RequestRunnable(String id, boolean flag, N4_2 request, L1_2 listener, int mode) {
        this.mode = mode;
        this.id = id;
        this.flag = flag;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Arguments go through unchanged and in constructor order, so both static methods take the
        // same parameter list.
        switch (this.mode) {
            case 0:
                h2_2.a(this.id, this.flag, this.request, this.listener);
                break;
            default:
                h2_2.b(this.id, this.flag, this.request, this.listener);
                break;
        }
    }
}
