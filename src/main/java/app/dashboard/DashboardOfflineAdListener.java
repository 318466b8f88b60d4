/*
 * Handles the offline translate path the same way the history listener handles its own. Kind 0
 * moves on by navigation. Any other kind calls handleOfflineTranslateClick, with true on dismissal
 * and false on failure or impression. For kind 0, only dismissal and failure go through
 * NavigationUtils.
 */
package app.dashboard;

import ads.AdCallback;

import androidx.fragment.app.FragmentActivity;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;

import navigation.NavigationUtils;
import androidx.navigation.NavController;

public final class DashboardOfflineAdListener implements AdCallback {
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardOfflineAdListener(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onAdDismissed() {
        switch (this.kind) {
            case 0:
                {
                    DashboardFragment owner = this.fragment;
                    NavController controller = owner.getController();
                    FragmentActivity activity = owner.requireActivity();
                    // Same arguments as the failure branch below; both need the fragment attached,
                    // since requireActivity throws otherwise.
                    NavigationUtils.navigate(controller, activity, 2131362341, 2131363077, null, 24);
                    return;
                }
            default:
                this.fragment.handleOfflineTranslateClick(true);
                return;
        }
    }

    @Override
    public void onAdFailed() {
        switch (this.kind) {
            case 0:
                {
                    DashboardFragment owner = this.fragment;
                    NavController controller = owner.getController();
                    FragmentActivity activity = owner.requireActivity();
                    NavigationUtils.navigate(controller, activity, 2131362341, 2131363077, null, 24);
                    return;
                }
            default:
                this.fragment.handleOfflineTranslateClick(false);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 0:
                // Here the controller's m is called directly with only the second of the two ids
                // used above, and the activity is not looked up.
                this.fragment.getController().m(2131363077, null, null);
                return;
            default:
                this.fragment.handleOfflineTranslateClick(false);
                return;
        }
    }
}
