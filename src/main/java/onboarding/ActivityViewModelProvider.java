/*
 * Lazily supplies one of the hosting activity's view-model objects, selected by the kind code, so
 * a fragment can share view models scoped to its activity.
 */
package onboarding;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelProvider extends Lambda implements Function0 {
    // 0: view model store, 1: creation extras, otherwise: provider factory.
    public final int kind;
    public final OnBoardingFragment fragment;

    public ActivityViewModelProvider(OnBoardingFragment onBoardingFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = onBoardingFragment;
    }

    @Override // Function0
    public final Object invoke() {
        // Each call reads the activity afresh; requireActivity throws IllegalStateException if the
        // fragment is not attached at that moment.
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
