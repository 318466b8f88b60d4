/*
 * Zero-argument function object that forwards to one of four static fragment functions, chosen by
 * the kind code given at construction, and returns its result. Codes 0 to 2 select the next-click,
 * timer-finished and binding-creation functions; any other value selects the second-last-item
 * function.
 */
package onboarding;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;
import kotlin.jvm.functions.Function0;

public final class OnBoardingProvider implements Function0 {
    // Selects which fragment function this provider forwards to.
    public final int kind;
    public final OnBoardingFragment fragment;

    public OnBoardingProvider(OnBoardingFragment onBoardingFragment, int i) {
        this.kind = i;
        this.fragment = onBoardingFragment;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OnBoardingFragment.onNextClick(this.fragment);
            case 1:
                return OnBoardingFragment.onTimerFinished(this.fragment);
            case 2:
                return OnBoardingFragment.createBinding(this.fragment);
            default:
                return OnBoardingFragment.onSecondLastItem(this.fragment);
        }
    }
}
