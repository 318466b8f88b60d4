/*
 * Routes a click on a spotlight view to one of two dismiss handlers of DashboardFragment, passing
 * along the clicked view and the stored callback action.
 */
package app.dashboard;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;
import kotlin.jvm.functions.Function0;

public final class DashboardActionClickListener implements View.OnClickListener {
    public final int kind;
    public final DashboardFragment fragment;
    public final Function0 action;

    public DashboardActionClickListener(DashboardFragment fragment, Function0 action, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 picks the diamond handler; every other value, negatives included, falls to
        // the image handler.
        switch (this.kind) {
            case 0:
                this.fragment.onDiamondSpotlightDismiss(view, this.action);
                return;
            default:
                this.fragment.onImageSpotlightDismiss(view, this.action);
                return;
        }
    }
}
