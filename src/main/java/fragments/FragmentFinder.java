package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Finds the fragment the user sees in an activity: the last visible one, looking into its
 * children (for example the screen inside the NavHostFragment).
 */
public final class FragmentFinder {

    public static Fragment findVisibleFragment(FragmentActivity activity) {
        return findVisibleFragment(activity.getSupportFragmentManager());
    }

    public static Fragment findVisibleFragment(FragmentManager fragmentManager) {
        Fragment result = null;
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.isVisible()) {
                result = fragment;
                Fragment child = findVisibleFragment(fragment.getChildFragmentManager());
                if (child != null) {
                    result = child;
                }
            }
        }
        return result;
    }
}
