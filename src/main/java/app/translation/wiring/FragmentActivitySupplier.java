/*
 * Zero-argument function that reads from the fragment's host activity each time it is invoked, not
 * when it is constructed.
 */
package app.translation.wiring;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hosting activity's view-model store, creation extras or factory,
 * or the fragment itself, depending on {@code kind}.
 */
public final class FragmentActivitySupplier extends Lambda implements Function0 {

    public final int kind;
    public final TextTranslationResultFragment fragment;

    public FragmentActivitySupplier(TextTranslationResultFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so kinds 0
     * to 2 work only while the fragment has an activity.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return fragment.requireActivity().getViewModelStore();
            case 1: return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2: return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default: return fragment;
        }
    }
}
