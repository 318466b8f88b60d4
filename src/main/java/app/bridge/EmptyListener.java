/*
 * A ResultListener with no members of its own, shared through the single instance field.
 */
package app.bridge;

import callbacks.ResultListener;

public final class EmptyListener implements ResultListener {
    public static final EmptyListener instance = new EmptyListener();
}
