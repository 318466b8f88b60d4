/*
 * Switches view visibility around one animator run. It acts at the start when expanding and at the
 * end when collapsing.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean expanding;
    public final View collapsedView;
    public final View expandedView;

    public VisibilityAnimatorListener(boolean expanding, View collapsedView, View expandedView) {
        this.expanding = expanding;
        this.collapsedView = collapsedView;
        this.expandedView = expandedView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // When a collapse ends, collapsedView becomes invisible and expandedView is left fully
        // opaque and visible.
        if (!expanding) {
            collapsedView.setVisibility(View.INVISIBLE);
            View expandedView = this.expandedView;
            expandedView.setAlpha(1.0F);
            expandedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // When an expand starts, collapsedView is shown and expandedView is made transparent and
        // invisible, so the animation begins with it hidden.
        if (expanding) {
            collapsedView.setVisibility(View.VISIBLE);
            View expandedView = this.expandedView;
            expandedView.setAlpha(0.0F);
            expandedView.setVisibility(View.INVISIBLE);
        }
    }
}
