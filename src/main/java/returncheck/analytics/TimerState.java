/*
 * Holds one stopwatch's state; startTime and elapsed are wall-clock milliseconds.
 */
package returncheck.analytics;

public final class TimerState {

    public boolean running;
    public long startTime;
    public long elapsed;
}
