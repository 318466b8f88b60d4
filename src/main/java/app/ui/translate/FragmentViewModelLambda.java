/*
 * Each call reads a ViewModel part from the host activity, so view models obtained through these
 * parts are scoped to the activity.
 */
package app.ui.translate;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.DirectChatFragment.DirectMessageFragment;

// Supplies the activity's ViewModel store, creation extras or factory, depending on kind
public final class FragmentViewModelLambda extends Lambda implements Function0 {
    public final int kind;
    public final DirectMessageFragment fragment;

    public FragmentViewModelLambda(DirectMessageFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Values are read afresh through requireActivity, which throws IllegalStateException when
        // the fragment is not attached; kind 0 gives the store, 1 the extras, and any other value
        // the factory.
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
