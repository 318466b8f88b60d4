/*
 * Contract for turning a stack trace array into a filtered one.
 */
package app.trace;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stack);
}
