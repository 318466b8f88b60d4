/*
 * Three subscriber kinds; ResolveContinuation keeps the current one in its kind field.
 */
package app.telemetry;

public enum SubscriberKind {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
