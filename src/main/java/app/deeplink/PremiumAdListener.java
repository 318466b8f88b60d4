/*
 * Decides where the activity navigates after an ad callback around the language, premium and
 * camera-permission screens, with the flow chosen by the classId given at construction. Case 0
 * heads to chooseLanguageFragment2 and drops the "valuee" extra from the activity's intent, case 1
 * goes to camera permission, case 2 looks at the previous back stack entry, and any other value
 * looks at the entry under the top and may clear DashboardFragment.shouldShowPremiumOnDashboard.
 * Dismissal moves through NavigationHelper, while failure and impression call the NavController
 * directly and match each other case by case. The activity's navController must be non-null before
 * any callback runs.
 */
package app.deeplink;

import ads.AdCallback;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;
import helpers.NavigationHelper;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

public final class PremiumAdListener implements AdCallback {
    // Selects which navigation flow runs once the ad is done.
    public final int classId;
    /**
     * Host activity; its navController must be non-null whenever a callback fires, and its intent
     * is edited in case 0.
     */
    public final MainActivity activity;

    /**
     * No range check: 0, 1 and 2 have their own branches, and every other value, for example 3 or
     * -1, runs the default back-stack branch.
     */
    public PremiumAdListener(MainActivity mainActivity, int i) {
        this.classId = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onAdDismissed() {
        // Case 2 and default differ: case 2 reads getPreviousBackStackEntry, while default reads
        // the raw stack list and may clear the dashboard flag.
        switch (this.classId) {
            case 0:
                MainActivity mainActivity = this.activity;
                NavController navController = mainActivity.navController;
                Intrinsics.checkNotNull(navController);
                // The fourth argument, chooseLanguageFragment2, is the destination the failure and
                // impression callbacks navigate to directly.
                NavigationHelper.navigate(navController, mainActivity, 2131363077, R.id.chooseLanguageFragment2, null, 24);
                // Removed after the navigation call, so later reads of the activity's intent no
                // longer see "valuee", and if that call throws the extra remains.
                mainActivity.getIntent().removeExtra("valuee");
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                NavController navController2 = mainActivity2.navController;
                Intrinsics.checkNotNull(navController2);
                // Helper call with camera permission as the fourth argument, the same destination
                // the other two callbacks open directly.
                NavigationHelper.navigate(navController2, mainActivity2, 2131361830, R.id.cameraPermissionFragment, null, 24);
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                NavController navController3 = mainActivity3.navController;
                Intrinsics.checkNotNull(navController3);
                // getPreviousBackStackEntry returns null when no screen sits below the current
                // one; that case falls through to the step back.
                NavBackStackEntry previousEntry = navController3.getPreviousBackStackEntry();
                if (previousEntry != null) {
                    NavDestination previousDestination = previousEntry.getDestination();
                    // Only a camera-permission screen directly below leads to camera permission
                    // again; any other previous screen, or none, goes back instead.
                    if (previousDestination != null && previousDestination.getId() == R.id.cameraPermissionFragment) {
                        NavController navController4 = mainActivity3.navController;
                        Intrinsics.checkNotNull(navController4);
                        NavigationHelper.navigate(navController4, mainActivity3, 2131361821, R.id.cameraPermissionFragment, null, 24);
                        return;
                    }
                }
                NavController navController5 = mainActivity3.navController;
                Intrinsics.checkNotNull(navController5);
                NavigationHelper.navigateUp(navController5, mainActivity3);
                return;
            default:
                MainActivity mainActivity4 = this.activity;
                NavController navController6 = mainActivity4.navController;
                Intrinsics.checkNotNull(navController6);
                // Back stack snapshot with the bottom entry first, so index size - 2 is the screen
                // just under the top.
                List backQueue = navController6.getCurrentBackStack().getValue();
                // This guard keeps size - 2 in range: with one entry the index would be -1 and get
                // would throw IndexOutOfBoundsException.
                if (backQueue.size() > 1) {
                    NavDestination previousDestination = ((NavBackStackEntry) backQueue.get(backQueue.size() - 2)).getDestination();
                    // If the previous screen is not camera permission, clear the dashboard premium
                    // flag and go to camera permission; otherwise move only when premium is
                    // current.
                    if (previousDestination.getId() != R.id.cameraPermissionFragment) {
                        DashboardFragment.Companion.getClass();
                        // Set to false before navigating, so the flag already reads false while
                        // the navigation call runs; the camera-permission branch below never
                        // touches it.
                        DashboardFragment.shouldShowPremiumOnDashboard = false;
                        NavController navController7 = mainActivity4.navController;
                        Intrinsics.checkNotNull(navController7);
                        NavigationHelper.navigate(navController7, mainActivity4, R.id.premiumFragment, R.id.cameraPermissionFragment, null, 24);
                        return;
                    }
                    NavController navController8 = mainActivity4.navController;
                    Intrinsics.checkNotNull(navController8);
                    NavDestination currentDestination = navController8.getCurrentDestination();
                    // A null or non-premium current destination leaves the stack unchanged and
                    // falls through to the final return.
                    if (currentDestination != null && currentDestination.getId() == R.id.premiumFragment) {
                        NavController navController9 = mainActivity4.navController;
                        Intrinsics.checkNotNull(navController9);
                        NavigationHelper.navigate(navController9, mainActivity4, R.id.premiumFragment, R.id.cameraPermissionFragment, null, 24);
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Same branching as onAdDismissed, but forward moves call navController.navigate with the
     * target id alone, and going back uses popBackStack rather than NavigationHelper.navigateUp.
     */
    @Override
    public final void onAdFailed() {
        switch (this.classId) {
            case 0:
                MainActivity mainActivity = this.activity;
                NavController navController = mainActivity.navController;
                Intrinsics.checkNotNull(navController);
                navController.navigate(R.id.chooseLanguageFragment2, null, null);
                // Cleared after navigating, as in the other two callbacks.
                mainActivity.getIntent().removeExtra("valuee");
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                NavController navController2 = mainActivity2.navController;
                Intrinsics.checkNotNull(navController2);
                navController2.navigate(R.id.cameraPermissionFragment, null, null);
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                NavController navController3 = mainActivity3.navController;
                Intrinsics.checkNotNull(navController3);
                // A null previous entry skips to the popBackStack below.
                NavBackStackEntry previousEntry = navController3.getPreviousBackStackEntry();
                if (previousEntry != null) {
                    NavDestination previousDestination = previousEntry.getDestination();
                    if (previousDestination != null && previousDestination.getId() == R.id.cameraPermissionFragment) {
                        NavController navController4 = mainActivity3.navController;
                        Intrinsics.checkNotNull(navController4);
                        navController4.navigate(R.id.cameraPermissionFragment, null, null);
                        return;
                    }
                }
                NavController navController5 = mainActivity3.navController;
                Intrinsics.checkNotNull(navController5);
                navController5.popBackStack();
                return;
            default:
                MainActivity mainActivity4 = this.activity;
                NavController navController6 = mainActivity4.navController;
                Intrinsics.checkNotNull(navController6);
                List backQueue = navController6.getCurrentBackStack().getValue();
                if (backQueue.size() > 1) {
                    NavDestination previousDestination = ((NavBackStackEntry) backQueue.get(backQueue.size() - 2)).getDestination();
                    // As in dismissal, the dashboard premium flag is cleared only on this branch.
                    if (previousDestination.getId() != R.id.cameraPermissionFragment) {
                        DashboardFragment.Companion.getClass();
                        DashboardFragment.shouldShowPremiumOnDashboard = false;
                        NavController navController7 = mainActivity4.navController;
                        Intrinsics.checkNotNull(navController7);
                        navController7.navigate(R.id.cameraPermissionFragment, null, null);
                        return;
                    }
                    NavController navController8 = mainActivity4.navController;
                    Intrinsics.checkNotNull(navController8);
                    NavDestination currentDestination = navController8.getCurrentDestination();
                    // With camera permission already below, a non-premium current screen results
                    // in no navigation at all.
                    if (currentDestination != null && currentDestination.getId() == R.id.premiumFragment) {
                        NavController navController9 = mainActivity4.navController;
                        Intrinsics.checkNotNull(navController9);
                        navController9.navigate(R.id.cameraPermissionFragment, null, null);
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Mirrors onAdFailed case by case; keep the two in step when changing either.
     */
    @Override
    public final void onAdImpression() {
        switch (this.classId) {
            case 0:
                MainActivity mainActivity = this.activity;
                NavController navController = mainActivity.navController;
                // Direct navigation to the screen used as the helper's fourth argument in
                // onAdDismissed case 0.
                Intrinsics.checkNotNull(navController);
                navController.navigate(R.id.chooseLanguageFragment2, null, null);
                mainActivity.getIntent().removeExtra("valuee");
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                NavController navController2 = mainActivity2.navController;
                Intrinsics.checkNotNull(navController2);
                navController2.navigate(R.id.cameraPermissionFragment, null, null);
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                NavController navController3 = mainActivity3.navController;
                Intrinsics.checkNotNull(navController3);
                // Same previous-entry check as the other callbacks: camera permission below leads
                // to camera permission, anything else pops.
                NavBackStackEntry previousEntry = navController3.getPreviousBackStackEntry();
                if (previousEntry != null) {
                    NavDestination previousDestination = previousEntry.getDestination();
                    if (previousDestination != null && previousDestination.getId() == R.id.cameraPermissionFragment) {
                        NavController navController4 = mainActivity3.navController;
                        Intrinsics.checkNotNull(navController4);
                        navController4.navigate(R.id.cameraPermissionFragment, null, null);
                        return;
                    }
                }
                NavController navController5 = mainActivity3.navController;
                Intrinsics.checkNotNull(navController5);
                // Goes back by popping, where dismissal calls NavigationHelper.navigateUp.
                navController5.popBackStack();
                return;
            default:
                MainActivity mainActivity4 = this.activity;
                NavController navController6 = mainActivity4.navController;
                Intrinsics.checkNotNull(navController6);
                // Guarded by the size check below so that size - 2 stays a valid index.
                List backQueue = navController6.getCurrentBackStack().getValue();
                if (backQueue.size() > 1) {
                    NavDestination previousDestination = ((NavBackStackEntry) backQueue.get(backQueue.size() - 2)).getDestination();
                    if (previousDestination.getId() != R.id.cameraPermissionFragment) {
                        DashboardFragment.Companion.getClass();
                        DashboardFragment.shouldShowPremiumOnDashboard = false;
                        NavController navController7 = mainActivity4.navController;
                        Intrinsics.checkNotNull(navController7);
                        navController7.navigate(R.id.cameraPermissionFragment, null, null);
                        return;
                    }
                    NavController navController8 = mainActivity4.navController;
                    Intrinsics.checkNotNull(navController8);
                    NavDestination currentDestination = navController8.getCurrentDestination();
                    // Only a premium current screen moves on to camera permission here.
                    if (currentDestination != null && currentDestination.getId() == R.id.premiumFragment) {
                        NavController navController9 = mainActivity4.navController;
                        Intrinsics.checkNotNull(navController9);
                        navController9.navigate(R.id.cameraPermissionFragment, null, null);
                        return;
                    }
                }
                return;
        }
    }
}
