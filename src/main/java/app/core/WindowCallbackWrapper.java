/*
 * Wraps a Window.Callback and forwards most window callbacks to it unchanged. Touch events first
 * go to TouchRecorder when a recorder is present and are then dispatched to the delegate.
 * Exceptions from either step are printed, and the touch result falls back to false. Key events
 * and menu item selections are also guarded, so a throwing delegate yields false instead of
 * propagating. Four callbacks skip the delegate: pointer-capture and keyboard-shortcut callbacks
 * do nothing, onSearchRequested(SearchEvent) returns false, and the typed
 * onWindowStartingActionMode returns null.
 */
package app.core;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

import touch.TouchRecorder;

public final class WindowCallbackWrapper implements Window.Callback {
    /**
     * Must be non-null for the plain forwarding methods; only dispatchKeyEvent tests it and
     * returns false when it is null.
     */
    public final Window.Callback delegate;
    /**
     * May be null, in which case touch events are dispatched without being recorded.
     */
    public final TouchRecorder touchRecorder;

    public WindowCallbackWrapper(Window.Callback callback, TouchRecorder recorder) {
        this.delegate = callback;
        this.touchRecorder = recorder;
    }

    /**
     * Plain forwarders such as this one let any exception from the delegate propagate, unlike the
     * guarded touch, key and menu paths.
     */
    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return this.delegate.dispatchGenericMotionEvent(event);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        try {
            if (event.getAction() == 1) {
                event.getKeyCode();
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
                return false;
            }
        }
        // A null delegate, or an exception thrown by it, makes the key event report as unhandled.
        try {
            Window.Callback callback = this.delegate;
            return callback != null && callback.dispatchKeyEvent(event);
        } catch (Exception e6) {
            e6.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return this.delegate.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The result starts false, so if the delegate throws, the touch is reported as not
        // consumed.
        boolean result = false;
        try {
            // The instance is used only for this null check; recording itself goes through the
            // static TouchRecorder.recordEvent.
            if (this.touchRecorder != null) {
                TouchRecorder.recordEvent(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Dispatch runs even when recording threw, so a recorder failure does not block normal
        // touch handling.
        try {
            result = this.delegate.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return this.delegate.dispatchTrackballEvent(event);
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
        this.delegate.onActionModeFinished(mode);
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        this.delegate.onActionModeStarted(mode);
    }

    @Override
    public final void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    @Override
    public final void onContentChanged() {
        this.delegate.onContentChanged();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        return this.delegate.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        return this.delegate.onCreatePanelView(featureId);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        // A delegate exception during menu selection is printed, and the selection is reported as
        // not handled.
        try {
            return this.delegate.onMenuItemSelected(featureId, item);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        return this.delegate.onMenuOpened(featureId, menu);
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        this.delegate.onPanelClosed(featureId, menu);
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.delegate.onPreparePanel(featureId, view, menu);
    }

    @Override
    public final void onProvideKeyboardShortcuts(List shortcuts, Menu menu, int deviceId) {
    }

    @Override
    public final boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    @Override
    public final boolean onSearchRequested(SearchEvent event) {
        return false;
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        this.delegate.onWindowAttributesChanged(attrs);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.delegate.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.delegate.onWindowStartingActionMode(callback);
    }

    /**
     * Returning null, instead of asking the delegate, lets the platform start its default action
     * mode for this typed request.
     */
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return null;
    }
}
