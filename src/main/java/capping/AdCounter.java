package capping;

/**
 * Interstitial capping state. count is the live number of screens or pages passed since the last
 * ad (the app-open ad sets it back to 0); sync copies it into counter, which the capping check
 * reads together with the time the last ad was shown.
 */
public final class AdCounter {
    public int count;
    public int counter;
    public long lastShownTime;
    public boolean shouldRequest;
    public boolean enabled = true;

    /** One more screen or page passed. */
    public final void increment() {
        this.count++;
    }

    /** Starts counting again from zero. */
    public final void reset() {
        this.count = 0;
        this.counter = 0;
    }

    /** The user chose to stay in the app from the exit screen; the count starts again. */
    public final void onContinue() {
        reset();
    }

    /** Brings the checked counter up to the live count before the capping checks. */
    public final void sync() {
        this.counter = this.count;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
