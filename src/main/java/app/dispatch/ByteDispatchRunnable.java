/*
 * Holds a target and a byte and, when run, hands both to one of two static calls picked by mode.
 */
package app.dispatch;

import com.inmobi.media.ec;
import com.inmobi.media.n0_2;
import com.inmobi.media.o0_2;

public final class ByteDispatchRunnable implements Runnable {
    public final Object target;
    public final byte value;
    public final int mode;

    public ByteDispatchRunnable(Object target, byte value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Mode 0 needs an ec target and any other mode needs an o0_2; otherwise the cast throws
        // ClassCastException when run.
        switch (this.mode) {
            case 0:
                ec.a((ec) this.target, this.value);
                break;
            default:
                n0_2.a((o0_2) this.target, this.value);
                break;
        }
    }
}
