/*
 * Read-only view of a config object's status flags and two integer values.
 */
package config;

public interface ConfigState {
    public int getCode();
    public boolean isDone();
    public boolean isStarted();
    public boolean isReady();
    public boolean isPaused();
    public boolean isStopped();
    public boolean isValid();
    public int getValue();
}
