/*
 * Clipboard listener whose change callback does nothing.
 */
package app.feedback;

import android.content.ClipboardManager;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    @Override
    public final void onPrimaryClipChanged() {
    }
}
