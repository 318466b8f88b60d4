/*
 * Counts down for the given duration and interval, but does nothing on each tick or at the finish.
 */
package app.tasks;

import android.os.CountDownTimer;

public final class SplashTimer extends CountDownTimer {
    public SplashTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
