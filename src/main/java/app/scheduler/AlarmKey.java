/*
 * Immutable pair of an attempt count and a millisecond timestamp, both fixed when constructed.
 */
package app.scheduler;

public final class AlarmKey {
    public final int attempt;
    public final long timestampMillis;

    public AlarmKey(int attempt, long timestampMillis) {
        this.attempt = attempt;
        this.timestampMillis = timestampMillis;
    }
}
