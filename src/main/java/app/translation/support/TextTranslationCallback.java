/*
 * Single-argument callback that forwards a translation result either to one
 * TextTranslationFragment handler picked by type or to inline handling. Types 0 to 3 call fragment
 * static methods with the argument as a String or, for type 3, as a Pair. Any other type runs the
 * default branch, which needs the fragment's view binding to be non-null.
 */
package app.translation.support;

import app.ui.binding.FragmentTranslationBinding;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.TextTranslationFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextTranslationCallback implements Function1 {
    /**
     * Chooses the handler; the expected class of the argument depends on it, and a mismatched
     * argument fails with a ClassCastException.
     */
    public final int type;
    public final TextTranslationFragment fragment;

    public TextTranslationCallback(TextTranslationFragment textTranslationFragment, int i) {
        this.type = i;
        this.fragment = textTranslationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return TextTranslationFragment.showTranslatedText(this.fragment, (String) obj);
            case 1:
                return TextTranslationFragment.translateAndNavigate$lambda$26$lambda$25(this.fragment, (String) obj);
            case 2:
                return TextTranslationFragment.selectTargetLanguage$lambda$11$lambda$10$lambda$9$lambda$8(this.fragment, (String) obj);
            case 3:
                return TextTranslationFragment.setupSpeechEngine$lambda$37(this.fragment, (Pair) obj);
            default:
                // Hides the loading view, shows the result view and publishes the translated text.
                String text = (String) obj;
                TextTranslationFragment textTranslationFragment2 = this.fragment;
                FragmentTranslationBinding fragmentTranslationBinding3 = textTranslationFragment2.binding;
                // Both reads of binding are checked; if either is null, the branch throws instead
                // of skipping, so it must run only while the binding is set.
                if (fragmentTranslationBinding3 != null) {
                    // 8 is View.GONE and 0 below is View.VISIBLE, so the loading view is swapped
                    // for the result view.
                    fragmentTranslationBinding3.loadingView.setVisibility(8);
                    FragmentTranslationBinding fragmentTranslationBinding4 = textTranslationFragment2.binding;
                    if (fragmentTranslationBinding4 != null) {
                        fragmentTranslationBinding4.resultView.setVisibility(0);
                        TranslationViewModel translationViewModel = textTranslationFragment2.getTranslationViewModel();
                        translationViewModel.translatedText.k(text);
                    } else {
                        Intrinsics.n("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.n("binding");
                    throw null;
                }
                return Unit.INSTANCE;
        }
    }
}
