/*
 * Builds a snackbar attached to a suitable ancestor of a given view, fills in its message and an
 * optional action button, and registers its timeout with the shared SnackbarManager. make picks
 * the parent by walking up from the view. It then inflates one of two content layouts, depending
 * on whether two theme attributes resolve, and builds the snackbar around that layout. setAction
 * sets hasAction, which updateTimeout later reads to pick accessibility flags and the timeout.
 * updateTimeout then, under the manager's lock, either reschedules the showing entry or updates or
 * queues the next entry and shows it when possible.
 */
package app.snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.listeners.ClickHandler;

import snackbarmanager.SnackbarManager;

public final class CustomSnackbar extends BaseSnackbar {

    /**
     * Theme attributes read in make by position, so index 0 and index 1 must keep this order.
     */
    public static final int[] ACTION_BUTTON_IDS = {2130969832, 2130969834};

    /**
     * Set only by setAction and read by updateTimeout, so setAction must run first for the action
     * to affect the timeout.
     */
    public boolean hasAction;
    public final AccessibilityManager accessibilityManager;

    public CustomSnackbar(Context context, ViewGroup container, SnackbarContentLayout contentViewCallback, SnackbarContentLayout content) {
        super(context, container, contentViewCallback, content);
        accessibilityManager = (AccessibilityManager) container.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static CustomSnackbar make(View view, String text, int duration) {
        // Walk up the hierarchy: stop at a CoordinatorLayout or the content frame,
        // otherwise keep the last FrameLayout met on the way up.
        ViewGroup parent = null;
        // Example: with no CoordinatorLayout above it, a view nested in several FrameLayouts ends
        // at the frame whose id is android.R.id.content, even if deeper frames were met first.
        do {
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parent = (ViewGroup) view;
                    break;
                }
                parent = (ViewGroup) view;
            }
            // At the root the parent is not a View, so view becomes null and the loop ends.
            if (view != null) {
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof View) {
                    view = (View) viewParent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        // Reached when the view is null or when neither it nor any ancestor is a CoordinatorLayout
        // or FrameLayout.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Context context = parent.getContext();
        TypedArray a = context.obtainStyledAttributes(ACTION_BUTTON_IDS);
        int actionTextColorAlphaStyle = a.getResourceId(0, -1);
        int animationStyle = a.getResourceId(1, -1);
        // The TypedArray is recycled only after both ids are read.
        a.recycle();
        // If either attribute is missing from the theme (-1), the first layout is used; only when
        // both resolve is the second layout chosen.
        final int contentViewId = (actionTextColorAlphaStyle == -1 || animationStyle == -1) ?
                2131558508 :
                2131558728;
        SnackbarContentLayout content =
                (SnackbarContentLayout) inflater.inflate(contentViewId, parent, false);
        // The same inflated layout serves as both the content view and the content view callback.
        CustomSnackbar snackbar = new CustomSnackbar(context, parent, content, content);
        // Reads the content back as the container's first child, which relies on the constructor
        // having added it there.
        final SnackbarContentLayout layout = (SnackbarContentLayout) snackbar.container.getChildAt(0);
        layout.getMessageView().setText(text);
        snackbar.duration = duration;
        return snackbar;
    }


    public final void setAction(final String text, final View.OnClickListener listener) {
        final SnackbarContentLayout layout = (SnackbarContentLayout) this.container.getChildAt(0);
        final Button actionView = layout.getActionView();
        // Null or empty text hides the button, removes its listener and clears hasAction.
        if (TextUtils.isEmpty(text)) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            hasAction = false;
        } else {
            hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            // The caller's listener is not set directly; it is wrapped together with this snackbar
            // in a ClickHandler.
            actionView.setOnClickListener(
                    new ClickHandler(7, this, listener));
        }
    }



    public final void updateTimeout() {
        final int duration = this.duration;
        final int timeout;

        // An indefinite duration stays indefinite whatever the accessibility settings are.
        if (duration == Snackbar.LENGTH_INDEFINITE) {
            timeout = Snackbar.LENGTH_INDEFINITE;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and above, the system may stretch the duration; the controls flag is added
            // only when an action button is shown.
            timeout = accessibilityManager.getRecommendedTimeoutMillis(
                    duration,
                    AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT | (hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0));
        } else {
            // On older versions, an action combined with touch exploration makes the snackbar
            // never time out, so the button stays reachable.
            timeout =
                    (hasAction && accessibilityManager.isTouchExplorationEnabled())
                            ? Snackbar.LENGTH_INDEFINITE
                            : duration;
        }

        SnackbarManager manager = SnackbarManager.getInstance();
        Object lock = manager.lock;
        synchronized (lock) {
            // If this snackbar is already showing, its entry gets the new timeout, pending
            // messages keyed on that entry are dropped, and the timeout is scheduled again.
            if (manager.isCurrentSnackbarLocked(callback)) {
                ((SnackbarTimeoutEntry) manager.current).timeoutMillis = timeout;
                ((Handler) manager.handler).removeCallbacksAndMessages(manager.current);
                manager.scheduleTimeoutLocked((SnackbarTimeoutEntry) manager.current);
            } else {
                // An entry already queued for the same callback is updated in place; otherwise any
                // queued entry is replaced.
                if (manager.next != null && ((SnackbarTimeoutEntry) manager.next).ownerRef.get() == callback) {
                    ((SnackbarTimeoutEntry) manager.next).timeoutMillis = timeout;
                } else {
                    // Otherwise queue this snackbar as the next one
                    manager.next = new SnackbarTimeoutEntry(timeout, callback);
                }

                // If a snackbar is showing and cancelSnackbarLocked returns true, stop here with
                // the next entry left queued; otherwise clear current and show the next one now.
                if (manager.current != null
                        && manager.cancelSnackbarLocked((SnackbarTimeoutEntry) manager.current, 4)) {
                    return;
                }

                manager.current = null;
                manager.showNextSnackbarLocked();
            }
        }
    }

}
