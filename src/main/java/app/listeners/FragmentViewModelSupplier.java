/*
 * Supplies view-model plumbing from the activity that hosts a dialog fragment, and reads it again
 * on every invoke. Kind 0 returns the activity's store, 1 its default creation extras, 2 its
 * default factory, and any other kind the fragment itself.
 */
package app.listeners;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelSupplier extends Lambda
    implements Function0 {

    public final HalfScreenDialogFragment fragment;
    public final int kind;

    public FragmentViewModelSupplier(HalfScreenDialogFragment halfScreenDialogFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = halfScreenDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // requireActivity throws IllegalStateException while the fragment is not attached,
                // so invoke must only run after attachment.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                // Kind 5, for example, returns the fragment itself, not something from its
                // activity.
                return fragment;
        }
    }
}
