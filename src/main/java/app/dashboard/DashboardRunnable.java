/*
 * Runnable that attaches one of the fragment's floating views when run. Kind 0 attaches the
 * floating image to the root, 1 the diamond icon on layout, 2 the floating icon to the root, and
 * any other kind the floating image on layout.
 */
package app.dashboard;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;

public final class DashboardRunnable implements Runnable {
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardRunnable(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Nothing is checked before dispatch; the handler runs with whatever state the fragment
        // has when the runnable executes.
        switch (this.kind) {
            case 0:
                DashboardFragment.attachFloatingImageToRoot(this.fragment);
                return;
            case 1:
                DashboardFragment.attachDiamondIconOnLayout(this.fragment);
                return;
            case 2:
                DashboardFragment.attachFloatingIconToRoot(this.fragment);
                return;
            default:
                DashboardFragment.attachFloatingImageOnLayout(this.fragment);
                return;
        }
    }
}
