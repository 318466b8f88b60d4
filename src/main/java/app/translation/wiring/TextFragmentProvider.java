/*
 * A zero-argument supplier that returns what one of sixteen static provider$lambda$ methods of
 * TextTranslationResultFragment gives for the stored fragment. The kind fixed at construction
 * picks the method: kinds 0 to 14 call the method with the same number, and every other value
 * calls number 15. The method runs on each invoke, so repeated calls read the fragment's state at
 * that moment rather than a cached value.
 */
package app.translation.wiring;

import kotlin.jvm.functions.Function0;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment;

public final class TextFragmentProvider implements Function0 {
    /**
     * Selects the provider method. It is final, so an instance always calls the same method.
     */
    public final int kind;
    public final TextTranslationResultFragment fragment;
    public TextFragmentProvider(TextTranslationResultFragment f, int kind) {
        this.kind = kind;
        this.fragment = f;
    }
    @Override
    public final Object invoke() {
        // Each branch returns directly, so only the chosen method is called.
        switch (kind) {
            case 0: {
                return TextTranslationResultFragment.provider$lambda$0(fragment);
            }
            case 1: {
                return TextTranslationResultFragment.provider$lambda$1(fragment);
            }
            case 2: {
                return TextTranslationResultFragment.provider$lambda$2(fragment);
            }
            case 3: {
                return TextTranslationResultFragment.provider$lambda$3(fragment);
            }
            case 4: {
                return TextTranslationResultFragment.provider$lambda$4(fragment);
            }
            case 5: {
                return TextTranslationResultFragment.provider$lambda$5(fragment);
            }
            case 6: {
                return TextTranslationResultFragment.provider$lambda$6(fragment);
            }
            case 7: {
                return TextTranslationResultFragment.provider$lambda$7(fragment);
            }
            case 8: {
                return TextTranslationResultFragment.provider$lambda$8(fragment);
            }
            case 9: {
                return TextTranslationResultFragment.provider$lambda$9(fragment);
            }
            case 10: {
                return TextTranslationResultFragment.provider$lambda$10(fragment);
            }
            case 11: {
                return TextTranslationResultFragment.provider$lambda$11(fragment);
            }
            case 12: {
                return TextTranslationResultFragment.provider$lambda$12(fragment);
            }
            case 13: {
                return TextTranslationResultFragment.provider$lambda$13(fragment);
            }
            case 14: {
                return TextTranslationResultFragment.provider$lambda$14(fragment);
            }
            // Catches kind 15 and every unlisted value. For example, kind 20 or kind -1 also calls
            // provider$lambda$15.
            default: {
                return TextTranslationResultFragment.provider$lambda$15(fragment);
            }
        }
    }
}
