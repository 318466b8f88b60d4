/*
 * Supplies the DictionaryFragment it was built with as a no-argument function. Both variant values
 * return the same fragment.
 */
package dictionary;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dictionary.DictionaryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final int variant;
    public final DictionaryFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.fragment;
            default:
                return this.fragment;
        }
    }

    public FragmentProvider(DictionaryFragment fragment, int variant) {
        // The argument passed to Lambda is the function's arity, here zero parameters.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }
}
