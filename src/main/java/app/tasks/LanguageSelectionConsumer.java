/*
 * Delivers one value to a LanguageSelectionFragment callback picked by the fixed selector, and
 * returns that callback's result. Selectors 0 and 1 take a LanguageSelectionType, for the observed
 * and the changed type. Selector 2, selector 3 and any other value take a list, for the loaded
 * languages, the recent source languages and the recent target languages.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.LanguageSelectionFragment;

import java.util.List;

import model.LanguageSelectionType;

public final class LanguageSelectionConsumer implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final LanguageSelectionFragment fragment;

    public LanguageSelectionConsumer(LanguageSelectionFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Object result;
        // The argument is cast without a check, so a value of the wrong type for the selector
        // throws ClassCastException.
        switch (this.selector) {
            case 0:
                result = LanguageSelectionFragment.onTypeObserved(this.fragment, (LanguageSelectionType) p0);
                break;
            case 1:
                result = LanguageSelectionFragment.onTypeChanged(this.fragment, (LanguageSelectionType) p0);
                break;
            case 2:
                result = LanguageSelectionFragment.onLanguagesLoaded(this.fragment, (List) p0);
                break;
            case 3:
                result = LanguageSelectionFragment.onRecentSourceLoaded(this.fragment, (List) p0);
                break;
            default:
                result = LanguageSelectionFragment.onRecentTargetLoaded(this.fragment, (List) p0);
        }
        return result;
    }
}
