/*
 * Zero-argument callback that runs one of SplashFragment's static step helpers, chosen by the
 * integer given at construction, and returns that helper's result.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.SplashFragment;

public final class SplashStepAction implements Function0 {
    public final int step;
    public final SplashFragment fragment;

    public SplashStepAction(SplashFragment fragment, int i) {
        this.step = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = step;
        SplashFragment splashFragment = fragment;
        // Steps 0 to 6 call navigateToLanguageAction, createBinding, createDataShareViewModel,
        // navigateToTranslatedText, navigateToStartAction, navigateToTutorialAction and
        // navigateToIntroAction in that order. Any other value, such as 7 or -1, calls
        // markTimerFinished.
        switch (i) {
            case 0:
                return SplashFragment.navigateToLanguageAction(splashFragment);
            case 1:
                return SplashFragment.createBinding(splashFragment);
            case 2:
                return SplashFragment.createDataShareViewModel(splashFragment);
            case 3:
                return SplashFragment.navigateToTranslatedText(splashFragment);
            case 4:
                return SplashFragment.navigateToStartAction(splashFragment);
            case 5:
                return SplashFragment.navigateToTutorialAction(splashFragment);
            case 6:
                return SplashFragment.navigateToIntroAction(splashFragment);
            default:
                return SplashFragment.markTimerFinished(splashFragment);
        }
    }
}
