/*
 * Counts up rather than down. With a Long.MAX_VALUE duration the countdown does not finish in
 * practice, and each one-second tick adds time to the tracker's ellapsedSeconds.
 */
package returncheck.analytics;

import android.os.CountDownTimer;
import android.util.Log;

public final class ElapsedTimer extends CountDownTimer {

    public final AdEventTracker store;

    public ElapsedTimer(final AdEventTracker store) {
        super(Long.MAX_VALUE, 1000L);
        this.store = store;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(final long n) {
        final AdEventTracker store = this.store;
        final long ellapsedSeconds = store.ellapsedSeconds;
        // Adds a fixed 1000 rather than using the remaining time, so after five ticks the field
        // holds 5000 and the log shows 5 seconds.
        store.ellapsedSeconds = 1000 + ellapsedSeconds;
        Log.d("TAG2", "Time elapsed: " + store.ellapsedSeconds / 1000 + " seconds");
    }
}
