/*
 * Runs one parameterless VoiceConversationFragment action per invoke and returns its result; the
 * action is fixed by the selector at construction. The actions cover opening language selection
 * and other screens, clearing text, and creating the speech engine, saved-data view model and
 * text-to-speech objects. They also stop speech and react to each microphone starting.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;

public final class VoiceConversationTask implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final VoiceConversationFragment fragment;

    public VoiceConversationTask(VoiceConversationFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 11 each pick one fragment method, and 12 or any other value, such as
        // -1 or 20, runs clearSourceText. Renumbering a case changes what every existing caller
        // with that selector does.
        switch (this.selector) {
            case 0:
                return VoiceConversationFragment.openSourceLanguageSelection(this.fragment);
            case 1:
                return VoiceConversationFragment.clearTranslatedInput(this.fragment);
            case 2:
                return VoiceConversationFragment.initSpeechEngine(this.fragment);
            case 3:
                return VoiceConversationFragment.stopTextToSpeech(this.fragment);
            case 4:
                return VoiceConversationFragment.createSavedDataViewModel(this.fragment);
            case 5:
                return VoiceConversationFragment.createTextToSpeech(this.fragment);
            case 6:
                return VoiceConversationFragment.navigateToMainScreen(this.fragment);
            case 7:
                return VoiceConversationFragment.navigateToConversationList(this.fragment);
            case 8:
                return VoiceConversationFragment.openPremiumScreen(this.fragment);
            case 9:
                return VoiceConversationFragment.onSourceMicStarted(this.fragment);
            case 10:
                return VoiceConversationFragment.onTranslatedMicStarted(this.fragment);
            case 11:
                return VoiceConversationFragment.navigateToTargetLanguage(this.fragment);
            default:
                return VoiceConversationFragment.clearSourceText(this.fragment);
        }
    }
}
