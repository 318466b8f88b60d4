/*
 * A zero-argument Kotlin function that hands back the OfflineTranslationResultFragment it was
 * built with. The kind switch picks a branch, but every branch, including default, returns the
 * same fragment, so every kind value gives the same result.
 */
package app.translation.wiring;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.OfflineTranslationResultFragment;

public final class FragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final OfflineTranslationResultFragment fragment;
    public FragmentProvider(OfflineTranslationResultFragment f, int kind) {
        // super(0) sets the lambda's arity to zero, which matches Function0's no-argument invoke.
        super(0);
        this.kind = kind;
        this.fragment = f;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                return fragment;
            }
            case 1: {
                return fragment;
            }
            case 2: {
                return fragment;
            }
        }
    }
}
