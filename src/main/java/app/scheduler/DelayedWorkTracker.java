/*
 * Holds what delayed-work tracking needs: an OverlayCompanion scheduler, a clock, a logger and a
 * map of pending entries that starts empty. The class only stores them, and every field is final,
 * so these references never change after construction.
 */
package app.scheduler;

import androidx.work.r_2;
import androidx.work.s_2;
import app.time.Clock;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = r_2.f("DelayedWorkTracker");
    public final Clock clock;
    public final HashMap pending;
    public final s_2 logger;
    public final OverlayCompanion scheduler;

    public DelayedWorkTracker(OverlayCompanion scheduler, Clock clock, s_2 logger) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.logger = logger;
        this.pending = new HashMap();
    }
}
