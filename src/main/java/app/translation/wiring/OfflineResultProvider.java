/*
 * A zero-argument supplier that returns what one of eleven static provider$lambda$ methods of
 * OfflineTranslationResultFragment gives for the stored fragment. The kind fixed at construction
 * picks the method: kinds 0 to 9 call the method with the same number, and every other value calls
 * number 10. The method runs each time invoke is called, so the value reflects the fragment's
 * state at that call, not at construction.
 */
package app.translation.wiring;

import kotlin.jvm.functions.Function0;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.OfflineTranslationResultFragment;

public final class OfflineResultProvider implements Function0 {
    public final int kind;
    public final OfflineTranslationResultFragment fragment;
    public OfflineResultProvider(OfflineTranslationResultFragment f, int kind) {
        this.kind = kind;
        this.fragment = f;
    }
    @Override
    public final Object invoke() {
        // Kind 10, kind 11 and any negative kind all reach the default branch, which calls
        // provider$lambda$10.
        switch (kind) {
            case 0: {
                return OfflineTranslationResultFragment.provider$lambda$0(fragment);
            }
            case 1: {
                return OfflineTranslationResultFragment.provider$lambda$1(fragment);
            }
            case 2: {
                return OfflineTranslationResultFragment.provider$lambda$2(fragment);
            }
            case 3: {
                return OfflineTranslationResultFragment.provider$lambda$3(fragment);
            }
            case 4: {
                return OfflineTranslationResultFragment.provider$lambda$4(fragment);
            }
            case 5: {
                return OfflineTranslationResultFragment.provider$lambda$5(fragment);
            }
            case 6: {
                return OfflineTranslationResultFragment.provider$lambda$6(fragment);
            }
            case 7: {
                return OfflineTranslationResultFragment.provider$lambda$7(fragment);
            }
            case 8: {
                return OfflineTranslationResultFragment.provider$lambda$8(fragment);
            }
            case 9: {
                return OfflineTranslationResultFragment.provider$lambda$9(fragment);
            }
            default: {
                return OfflineTranslationResultFragment.provider$lambda$10(fragment);
            }
        }
    }
}
