/*
 * Declares an empty final class that has no fields, constructors or methods of its own.
 */
package app.tasks;

public final class NoOpHolder {
}
