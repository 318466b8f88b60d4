/*
 * Supplies a value from VoiceConversationHalfFragment on demand: each invoke calls one of four
 * static methods chosen by the fixed index and returns its result unchanged.
 */
package app.listeners;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.VoiceConversationHalfFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentValueProvider implements Function0 {
    public final int index;
    public final VoiceConversationHalfFragment fragment;

    public FragmentValueProvider(VoiceConversationHalfFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0, 1 or 2 reaches onTtsStopDispatch; nothing is cached, so every
        // call reruns the chosen method.
        switch (index) {
            case 0: return VoiceConversationHalfFragment.createSavedDataViewModel(fragment);
            case 1: return VoiceConversationHalfFragment.createTextToSpeechEngine(fragment);
            case 2: return VoiceConversationHalfFragment.setUpSpeech(fragment);
            default: return VoiceConversationHalfFragment.onTtsStopDispatch(fragment);
        }
    }
}
