/*
 * Wraps one of three static OnBoardingMyLanguageFragment helpers as a Kotlin no-argument function,
 * with the kind chosen at construction selecting which helper runs on invoke.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OnBoardingMyLanguageFragment;

import kotlin.jvm.functions.Function0;

public final class OnBoardingLanguageFunction0 implements Function0 {

    public final int kind;
    public final OnBoardingMyLanguageFragment fragment;

    public OnBoardingLanguageFunction0(OnBoardingMyLanguageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls provideBinding, kind 1 calls provideNavController, and every other value
        // calls runSourceLanguageAction. Each case returns that helper's result unchanged.
        switch (kind) {
            case 0:
                return OnBoardingMyLanguageFragment.provideBinding(fragment);
            case 1:
                return OnBoardingMyLanguageFragment.provideNavController(fragment);
            default:
                return OnBoardingMyLanguageFragment.runSourceLanguageAction(fragment);
        }
    }
}
