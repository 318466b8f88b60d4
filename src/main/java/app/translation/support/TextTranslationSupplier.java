/*
 * No-argument callback that runs one of twelve TextTranslationFragment actions chosen by type,
 * such as copying, sharing, speaking or picking languages, and returns that action's result. One
 * class stands in for many distinct callbacks, and each instance differs only in its type.
 */
package app.translation.support;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.TextTranslationFragment;

import kotlin.jvm.functions.Function0;

public final class TextTranslationSupplier implements Function0 {
    /**
     * Values 0 to 10 select a named action; 11 or any other value, negatives included, runs
     * expandText.
     */
    public final int type;
    /**
     * This fragment is passed to every action, and the supplier keeps a reference to it for as
     * long as the supplier itself is held.
     */
    public final TextTranslationFragment fragment;

    public TextTranslationSupplier(TextTranslationFragment textTranslationFragment, int i) {
        this.type = i;
        this.fragment = textTranslationFragment;
    }

    // Dispatches to the fragment callback selected by type.
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The returned value is whatever the fragment method returns, so callers see the
                // result type of each action.
                return TextTranslationFragment.copyResultText$lambda$21(this.fragment);
            case 1:
                return TextTranslationFragment.shareText$lambda$22(this.fragment);
            case 2:
                return TextTranslationFragment.addToFavourites$lambda$23(this.fragment);
            case 3:
                return TextTranslationFragment.speakTranslatedResult$lambda$20(this.fragment);
            case 4:
                return TextTranslationFragment.speakSourceText$lambda$19(this.fragment);
            case 5:
                return TextTranslationFragment.createTextToSpeech$lambda$18(this.fragment);
            case 6:
                return TextTranslationFragment.initSpeechEngineForMic$lambda$17(this.fragment);
            case 7:
                return TextTranslationFragment.selectSourceLanguageFromButton$lambda$12(this.fragment);
            case 8:
                return TextTranslationFragment.selectTargetLanguage$lambda$11(this.fragment);
            case 9:
                return TextTranslationFragment.onBackClicked$lambda$16(this.fragment);
            case 10:
                return TextTranslationFragment.detectSourceLanguage$lambda$13(this.fragment);
            default:
                return TextTranslationFragment.expandText$lambda$15(this.fragment);
        }
    }
}
