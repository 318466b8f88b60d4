/*
 * Supplies, by index, the pieces a view model provider needs from the fragment's host activity. A
 * view model built from them is therefore kept in the activity's store instead of the fragment's.
 */
package app.tasks;

import androidx.fragment.app.FragmentActivity;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.AppLanguageFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppLanguageStoreSupplier extends Lambda implements Function0 {
    // Selects which activity-scoped view model dependency is supplied
    public final int which;
    public final AppLanguageFragment fragment;

    public AppLanguageStoreSupplier(AppLanguageFragment appLanguageFragment, int i) {
        super(0);
        this.which = i;
        this.fragment = appLanguageFragment;
    }

    @Override
    public final Object invoke() {
        // 0 yields the activity's ViewModelStore, 1 its default CreationExtras and 2 its default
        // factory. Any other index returns the fragment itself rather than an activity value.
        switch (this.which) {
            case 0:
                // requireActivity is called each time the supplier is invoked, not at
                // construction, so it throws if the fragment is detached at that moment.
                FragmentActivity landLanguageFragment = this.fragment.requireActivity();
                return landLanguageFragment.getViewModelStore();
            case 1:
                FragmentActivity landLanguageFragment2 = this.fragment.requireActivity();
                return landLanguageFragment2.getDefaultViewModelCreationExtras();
            case 2:
                FragmentActivity landLanguageFragment3 = this.fragment.requireActivity();
                return landLanguageFragment3.getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
