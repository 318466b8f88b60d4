/*
 * Contract for a resettable, self-describing sink of timestamped text entries.
 */
package app.io;

public interface TextRecorder {
    void reset();
    String describe();
    void writeEntry(long timestamp, String message);
}
