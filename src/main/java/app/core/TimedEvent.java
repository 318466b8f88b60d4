/*
 * JSON payload stamped with a millisecond time, plus a mutable progress value that starts at 0.
 */
package app.core;

import org.json.JSONObject;

public final class TimedEvent {
    public final long timestampMs;
    public final JSONObject payload;
    public float progress;

    public TimedEvent(long timestampMs, JSONObject payload) {
        this.timestampMs = timestampMs;
        this.payload = payload;
        this.progress = 0.0f;
    }
}
