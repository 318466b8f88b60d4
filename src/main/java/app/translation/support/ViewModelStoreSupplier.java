/*
 * Supplies the parts a view model provider needs from the fragment's host activity, so view models
 * built with them are scoped to the activity rather than the fragment.
 */
package app.translation.support;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.TextTranslationFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final int type;
    public final TextTranslationFragment fragment;

    public ViewModelStoreSupplier(TextTranslationFragment textTranslationFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = textTranslationFragment;
    }

    // Supplies the activity's view model store, creation extras or factory.
    @Override
    public final Object invoke() {
        // Types 0 and 3 give the store, 1 and 4 the extras, and 2, 5 or any other value the
        // factory; requireActivity throws if the fragment is detached.
        switch (this.type) {
            case 0:
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
