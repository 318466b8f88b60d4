/*
 * Click listener that routes a view click to one of eleven TextTranslationFragment handlers,
 * chosen by the type fixed at construction, and passes the fragment and the clicked view along.
 * One class serves many buttons, so the listener for each button differs only in its type value.
 */
package app.translation.support;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.TextTranslationFragment;

public final class TextTranslationClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 pick a named handler; 10 or any other value, negative ones included, falls
     * through to onTranslateButtonClick.
     */
    public final int type;
    public final TextTranslationFragment fragment;

    public TextTranslationClickListener(TextTranslationFragment textTranslationFragment, int i) {
        this.type = i;
        this.fragment = textTranslationFragment;
    }

    // Dispatches the click to the fragment handler selected by type.
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Each handler is a static method that takes the fragment explicitly, so the
                // listener holds no state besides its two final fields.
                TextTranslationFragment.onPremiumClick$lambda$6(this.fragment, view);
                return;
            case 1:
                TextTranslationFragment.showKeyboardOnClick$lambda$0(this.fragment, view);
                return;
            case 2:
                TextTranslationFragment.copyInputText$lambda$10(this.fragment, view);
                return;
            case 3:
                TextTranslationFragment.clearInputText$lambda$2(this.fragment, view);
                return;
            case 4:
                TextTranslationFragment.shareText$lambda$9(this.fragment, view);
                return;
            case 5:
                TextTranslationFragment.onSourceLanguageClick$lambda$8(this.fragment, view);
                return;
            case 6:
                TextTranslationFragment.onTargetLanguageClick$lambda$7(this.fragment, view);
                return;
            case 7:
                TextTranslationFragment.swapLanguages$lambda$4(this.fragment, view);
                return;
            case 8:
                TextTranslationFragment.onMicClick$lambda$1(this.fragment, view);
                return;
            case 9:
                TextTranslationFragment.onSourceTextClicked$lambda$3(this.fragment, view);
                return;
            default:
                TextTranslationFragment.onTranslateButtonClick$lambda$5(this.fragment, view);
                return;
        }
    }
}
