/*
 * Runs one SplashFragment navigation step that depends on a captured NavigationCondition, picked
 * by the fixed selector, and returns the step's result.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.SplashFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.NavigationCondition;

public final class SplashConditionTask implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final SplashFragment fragment;

    public final NavigationCondition condition;

    public SplashConditionTask(SplashFragment fragment, NavigationCondition condition, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.condition = condition;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls navigateToNextScreen and this class adds no check of its own. Every
        // other value goes through navigateIfNotPurchased, which receives the same condition.
        switch (this.selector) {
            case 0:
                return SplashFragment.navigateToNextScreen(this.fragment, this.condition);
            default:
                return SplashFragment.navigateIfNotPurchased(this.fragment, this.condition);
        }
    }
}
