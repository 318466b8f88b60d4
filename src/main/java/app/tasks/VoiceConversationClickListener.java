/*
 * Routes clicks on the voice conversation screen to one of seven VoiceConversationFragment
 * handlers, chosen by the selector given at construction. The handlers cover the source and
 * translated cross buttons, the language swap, the two microphones and the two language labels.
 */
package app.tasks;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;

public final class VoiceConversationClickListener implements View.OnClickListener {
    public final int selector;
    public final VoiceConversationFragment fragment;

    public VoiceConversationClickListener(VoiceConversationFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Selectors 0 through 5 each map to one handler. Selector 6 and every other value,
        // including negatives, fall through to onTranslatedCrossClicked.
        switch (this.selector) {
            case 0:
                VoiceConversationFragment.onSourceCrossClicked(this.fragment, v);
                break;
            case 1:
                VoiceConversationFragment.onSwapLanguageClicked(this.fragment, v);
                break;
            case 2:
                VoiceConversationFragment.onSourceMicClicked(this.fragment, v);
                break;
            case 3:
                VoiceConversationFragment.onTargetMicClicked(this.fragment, v);
                break;
            case 4:
                VoiceConversationFragment.onSourceLanguageClicked(this.fragment, v);
                break;
            case 5:
                VoiceConversationFragment.onTargetLanguageClicked(this.fragment, v);
                break;
            default:
                VoiceConversationFragment.onTranslatedCrossClicked(this.fragment, v);
        }
    }
}
