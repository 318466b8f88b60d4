/*
 * Immutable pairing of a tag string with the Exception it accompanies.
 */
package app.history;

public final class FailureInfo {
    public final String tag;
    public final Exception error;

    public FailureInfo(String tag, Exception error) {
        this.tag = tag;
        this.error = error;
    }
}
