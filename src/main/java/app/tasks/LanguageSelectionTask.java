/*
 * Produces one object for a LanguageSelectionFragment on each invoke, picked by the fixed
 * selector: the language adapter, one of the two recent-language adapters, or the app view model.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.LanguageSelectionFragment;

public final class LanguageSelectionTask implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final LanguageSelectionFragment fragment;

    public LanguageSelectionTask(LanguageSelectionFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Selectors 0, 1 and 2 build the three adapters; every other value, not just 3, returns
        // the view model.
        switch (this.selector) {
            case 0:
                return LanguageSelectionFragment.createLanguageAdapter(this.fragment);
            case 1:
                return LanguageSelectionFragment.createRecentSourceAdapter(this.fragment);
            case 2:
                return LanguageSelectionFragment.createRecentTargetAdapter(this.fragment);
            default:
                return LanguageSelectionFragment.createAppViewModel(this.fragment);
        }
    }
}
