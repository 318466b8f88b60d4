/*
 * One-shot pre-draw hook for an expandable widget that is also a FloatingActionButton. On the
 * first pre-draw it unregisters itself. It then calls the behavior's w with the widget, the
 * dependency view and q_3.a, passing false as the last argument. It does this only when the
 * behavior's b still equals the hint captured at construction.
 */
package animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableWidget;

public final class AnchoredPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View dependency;
    public final int expandedComponentIdHint;
    public final ExpandableWidget expandedComponent;

    public AnchoredPreDrawListener(ExpandableBehavior behavior, View dependency, int expandedComponentIdHint, ExpandableWidget expandedComponent) {
        this.behavior = behavior;
        this.dependency = dependency;
        this.expandedComponentIdHint = expandedComponentIdHint;
        this.expandedComponent = expandedComponent;
    }

    @Override
    public final boolean onPreDraw() {
        View dependency = this.dependency;
        // Removed before anything else so that later frames never call it again.
        dependency.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        // Only report the change if the state is still the one seen when this listener was added.
        if (behavior.b == expandedComponentIdHint) {
            ExpandableWidget expandedComponent = this.expandedComponent;
            // The same object is cast both to View and to FloatingActionButton, so the widget
            // passed in must be both.
            behavior.w((View) expandedComponent, dependency, ((FloatingActionButton) expandedComponent).q_3.a, false);
        }
        // Returning false cancels the current draw pass, so the next frame draws the updated
        // state.
        return false;
    }
}
