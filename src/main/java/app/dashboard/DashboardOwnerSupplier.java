/*
 * A no-argument Kotlin lambda that returns, by kind, one of four values. Kind 0 gives the host
 * activity's ViewModelStore, kind 1 its default CreationExtras and kind 2 its default
 * ViewModelProvider factory. Any other kind gives the fragment itself.
 */
package app.dashboard;

import androidx.fragment.app.FragmentActivity;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;
import kotlin.jvm.functions.Function0;

public final class DashboardOwnerSupplier extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardOwnerSupplier(DashboardFragment dashboardFragment, int kind) {
        // The 0 passed to Lambda is its arity, matching Function0.
        super(0);
        this.kind = kind;
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each activity-based case calls requireActivity at invoke time, so it throws
                // IllegalStateException if the fragment is detached at that moment.
                FragmentActivity requireActivity = this.fragment.requireActivity();
                return requireActivity.getViewModelStore();
            case 1:
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                return requireActivity2.getDefaultViewModelCreationExtras();
            case 2:
                FragmentActivity requireActivity3 = this.fragment.requireActivity();
                return requireActivity3.getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
