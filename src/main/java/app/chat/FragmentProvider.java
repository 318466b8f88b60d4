package app.chat;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.brireLia.BrireLiaFragment;

/**
 * Returns the held fragment, cast by id: 0 to ChatDetailsFragment, any other id to
 * BrireLiaFragment. A mismatched pair fails only when invoked, not at construction.
 */
public final class FragmentProvider implements Function0 {
    public final int id;
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return (ChatDetailsFragment) this.fragment;
            default:
                return (BrireLiaFragment) this.fragment;
        }
    }
}
