/*
 * Holds the timeout and paused flag of one snackbar entry, plus a weak reference to its owner, so
 * the entry does not keep the owner alive.
 */
package app.snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarTimeoutEntry {
    public boolean paused;

    public int timeoutMillis;

    public final WeakReference<OverlayAnimationListener> ownerRef;

    public SnackbarTimeoutEntry(int i, OverlayAnimationListener owner) {
        this.ownerRef = new WeakReference<>(owner);
        this.timeoutMillis = i;
    }
}
