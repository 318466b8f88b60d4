/*
 * Routes a click to one of eight static handlers on VoiceConversationHalfFragment, chosen by the
 * index fixed at construction, passing both the fragment and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.VoiceConversationHalfFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int index;
    public final VoiceConversationHalfFragment fragment;

    public FragmentClickListener(VoiceConversationHalfFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 6 map to fixed handlers; 7 and every other value, negative ones included,
        // fall to onTranslatedClearClick, so any index outside 0 to 6 runs that action.
        switch (index) {
            case 0: VoiceConversationHalfFragment.onCloseClick(fragment, view); return;
            case 1: VoiceConversationHalfFragment.onSourceLanguageClick(fragment, view); return;
            case 2: VoiceConversationHalfFragment.onViewCreatedSourceMicDispatch(fragment, view); return;
            case 3: VoiceConversationHalfFragment.onTargetMicClick(fragment, view); return;
            case 4: VoiceConversationHalfFragment.onSwapLanguagesClick(fragment, view); return;
            case 5: VoiceConversationHalfFragment.onTargetLanguageClick(fragment, view); return;
            case 6: VoiceConversationHalfFragment.onSourceClearClick(fragment, view); return;
            default: VoiceConversationHalfFragment.onTranslatedClearClick(fragment, view); return;
        }
    }
}
