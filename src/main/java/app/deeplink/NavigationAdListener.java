/*
 * Routes the activity's navigation after an ad callback, with the flow picked by the classId given
 * at construction. Each of the three callbacks switches on classId and acts on the NavController
 * held by the MainActivity. Case 0 always targets the same destination ids, case 1 inspects the
 * top of the back stack for the camera-permission and language screens, and every other value goes
 * back through NavigationHelper.navigateUp or popBackStack. Dismissal makes its moves through
 * NavigationHelper, while failure and impression call the NavController directly and match each
 * other case by case. The activity's navController must be non-null before any callback runs.
 */
package app.deeplink;

import ads.AdCallback;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import helpers.NavigationHelper;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

public final class NavigationAdListener implements AdCallback {
    // Selects which navigation flow runs once the ad is done.
    public final int classId;
    /**
     * Host activity; its navController field is read again on every branch rather than cached
     * here, so it must be assigned before any callback fires.
     */
    public final MainActivity activity;

    /**
     * Nothing is validated: a classId other than 0 or 1, such as 5 or -1, lands in the step-back
     * branch of every callback.
     */
    public NavigationAdListener(MainActivity mainActivity, int i) {
        this.classId = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onAdDismissed() {
        // Case 2 and default run the same code, so only 0 and 1 have behaviour of their own.
        switch (this.classId) {
            case 0:
                MainActivity mainActivity = this.activity;
                NavController navController = mainActivity.navController;
                // checkNotNull throws NullPointerException right here when the activity has no
                // NavController yet.
                Intrinsics.checkNotNull(navController);
                // The fourth argument, 2131363077, is the same id that the failure and impression
                // callbacks navigate to directly, so change both together.
                NavigationHelper.navigate(navController, mainActivity, R.id.welcomeFragment, 2131363077, null, 24);
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                NavController navController2 = mainActivity2.navController;
                Intrinsics.checkNotNull(navController2);
                // Snapshot of the current back stack, bottom entry first, so the last index holds
                // the screen on top.
                List backQueue = navController2.getCurrentBackStack().getValue();
                // With a stack of size 1, or an empty one, no branch runs and the callback returns
                // without navigating.
                if (backQueue.size() > 1) {
                    // If camera permission is on top, go back through NavigationHelper.navigateUp;
                    // otherwise only a language screen as current destination moves forward to
                    // camera permission, and any other screen is left in place.
                    if (((NavBackStackEntry) backQueue.get(backQueue.size() - 1)).getDestination().getId() != R.id.cameraPermissionFragment) {
                        NavController navController3 = mainActivity2.navController;
                        Intrinsics.checkNotNull(navController3);
                        NavDestination currentDestination = navController3.getCurrentDestination();
                        // A null current destination is treated like a non-language screen and
                        // returns without navigating.
                        if (currentDestination == null || currentDestination.getId() != R.id.languageFragment) {
                            return;
                        }
                        NavController navController4 = mainActivity2.navController;
                        Intrinsics.checkNotNull(navController4);
                        navController4.navigate(R.id.cameraPermissionFragment, null, null);
                        return;
                    }
                    NavController navController5 = mainActivity2.navController;
                    Intrinsics.checkNotNull(navController5);
                    NavigationHelper.navigateUp(navController5, mainActivity2);
                    return;
                }
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                NavController navController6 = mainActivity3.navController;
                Intrinsics.checkNotNull(navController6);
                NavigationHelper.navigateUp(navController6, mainActivity3);
                return;
            default:
                MainActivity mainActivity4 = this.activity;
                NavController navController7 = mainActivity4.navController;
                Intrinsics.checkNotNull(navController7);
                NavigationHelper.navigateUp(navController7, mainActivity4);
                return;
        }
    }

    /**
     * Makes the same decisions as onAdDismissed, but each move is a direct NavController call and
     * going back uses popBackStack instead of NavigationHelper.navigateUp.
     */
    @Override
    public final void onAdFailed() {
        switch (this.classId) {
            case 0:
                MainActivity mainActivity = this.activity;
                NavController navController = mainActivity.navController;
                Intrinsics.checkNotNull(navController);
                // Direct navigation to the id that onAdDismissed passes as the helper's fourth
                // argument.
                navController.navigate(2131363077, null, null);
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                NavController navController2 = mainActivity2.navController;
                Intrinsics.checkNotNull(navController2);
                List backQueue = navController2.getCurrentBackStack().getValue();
                if (backQueue.size() > 1) {
                    NavDestination lastDestination = ((NavBackStackEntry) backQueue.get(backQueue.size() - 1)).getDestination();
                    NavBackStackEntry previousEntry = (NavBackStackEntry) backQueue.get(backQueue.size() - 2);
                    previousEntry.getClass();
                    // Camera permission on top is popped; otherwise the language-screen check
                    // below decides whether to go forward to camera permission.
                    if (lastDestination.getId() == R.id.cameraPermissionFragment) {
                        NavController navController3 = mainActivity2.navController;
                        Intrinsics.checkNotNull(navController3);
                        navController3.popBackStack();
                        return;
                    }
                    NavController navController4 = mainActivity2.navController;
                    Intrinsics.checkNotNull(navController4);
                    NavDestination currentDestination = navController4.getCurrentDestination();
                    // A null or non-language current destination falls through to the final return
                    // with no navigation.
                    if (currentDestination != null && currentDestination.getId() == R.id.languageFragment) {
                        NavController navController5 = mainActivity2.navController;
                        Intrinsics.checkNotNull(navController5);
                        navController5.navigate(R.id.cameraPermissionFragment, null, null);
                        return;
                    }
                }
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                NavController navController6 = mainActivity3.navController;
                Intrinsics.checkNotNull(navController6);
                navController6.popBackStack();
                return;
            default:
                MainActivity mainActivity4 = this.activity;
                NavController navController7 = mainActivity4.navController;
                Intrinsics.checkNotNull(navController7);
                // Any classId besides 0 and 1 pops the top entry without inspecting the stack
                // first.
                navController7.popBackStack();
                return;
        }
    }

    /**
     * Mirrors onAdFailed branch for branch, so an edit to one normally belongs in the other as
     * well.
     */
    @Override
    public final void onAdImpression() {
        switch (this.classId) {
            case 0:
                MainActivity mainActivity = this.activity;
                NavController navController = mainActivity.navController;
                Intrinsics.checkNotNull(navController);
                navController.navigate(2131363077, null, null);
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                NavController navController2 = mainActivity2.navController;
                Intrinsics.checkNotNull(navController2);
                List backQueue = navController2.getCurrentBackStack().getValue();
                // Same size guard as the other callbacks: a single-entry stack produces no
                // navigation.
                if (backQueue.size() > 1) {
                    if (((NavBackStackEntry) backQueue.get(backQueue.size() - 1)).getDestination().getId() == R.id.cameraPermissionFragment) {
                        NavController navController3 = mainActivity2.navController;
                        Intrinsics.checkNotNull(navController3);
                        navController3.popBackStack();
                        return;
                    }
                    NavController navController4 = mainActivity2.navController;
                    Intrinsics.checkNotNull(navController4);
                    NavDestination currentDestination = navController4.getCurrentDestination();
                    if (currentDestination == null || currentDestination.getId() != R.id.languageFragment) {
                        return;
                    }
                    NavController navController5 = mainActivity2.navController;
                    Intrinsics.checkNotNull(navController5);
                    // Reached only when the top is not camera permission and the current
                    // destination is the language screen.
                    navController5.navigate(R.id.cameraPermissionFragment, null, null);
                    return;
                }
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                NavController navController6 = mainActivity3.navController;
                Intrinsics.checkNotNull(navController6);
                navController6.popBackStack();
                return;
            default:
                MainActivity mainActivity4 = this.activity;
                NavController navController7 = mainActivity4.navController;
                Intrinsics.checkNotNull(navController7);
                navController7.popBackStack();
                return;
        }
    }
}
