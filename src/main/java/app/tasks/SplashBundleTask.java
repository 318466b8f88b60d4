/*
 * Runs one SplashFragment navigation step with a captured Bundle, chosen by the fixed selector,
 * and returns that step's result.
 */
package app.tasks;

import android.os.Bundle;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.SplashFragment;

public final class SplashBundleTask implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final SplashFragment fragment;

    public final Bundle bundle;

    public SplashBundleTask(SplashFragment fragment, Bundle bundle, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke() {
        // Selector 0 navigates with the bundle; any other value sends the same bundle to
        // navigateToLockedScreen.
        switch (this.selector) {
            case 0:
                return SplashFragment.navigateWithBundle(this.fragment, this.bundle);
            default:
                return SplashFragment.navigateToLockedScreen(this.fragment, this.bundle);
        }
    }
}
