package logging;

import android.util.Log;

/** Logging helper: logs the message followed by the value under the tag. */
public final class HashUtils {
    public static void logJoined(String message, Object value, String tag) {
        Log.d(tag, message + value);
    }
}
