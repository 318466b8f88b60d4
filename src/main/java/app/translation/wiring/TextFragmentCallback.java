/*
 * A one-argument callback that forwards its argument to one of six callback$lambda$ methods of
 * TextTranslationResultFragment, chosen by kind, and returns that method's result. Kinds 0, 4 and
 * the default cast the argument to String. Kinds 1 and 2 cast it to CLanguageModel, and kind 3
 * casts it to EventParam2. The default serves kind 5 and any other value.
 */
package app.translation.wiring;

import kotlin.jvm.functions.Function1;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment;

import lang.EventParam2;

public final class TextFragmentCallback implements Function1 {
    public final int kind;
    public final TextTranslationResultFragment fragment;
    public TextFragmentCallback(TextTranslationResultFragment f, int kind) {
        this.kind = kind;
        this.fragment = f;
    }
    @Override
    public final Object invoke(Object p) {
        // A non-null argument of the wrong type for the kind fails at the cast with
        // ClassCastException, before the fragment method runs.
        switch (kind) {
            case 0: {
                return TextTranslationResultFragment.callback$lambda$0(fragment, (String) p);
            }
            case 1: {
                return TextTranslationResultFragment.callback$lambda$1(fragment, (CLanguageModel) p);
            }
            case 2: {
                return TextTranslationResultFragment.callback$lambda$2(fragment, (CLanguageModel) p);
            }
            case 3: {
                return TextTranslationResultFragment.callback$lambda$3(fragment, (EventParam2) p);
            }
            case 4: {
                return TextTranslationResultFragment.callback$lambda$4(fragment, (String) p);
            }
            default: {
                return TextTranslationResultFragment.callback$lambda$5(fragment, (String) p);
            }
        }
    }
}
