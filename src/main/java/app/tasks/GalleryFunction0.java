/*
 * Adapts one of three static GalleryFragment helpers to a Kotlin no-argument function, with the
 * kind fixed at construction deciding which helper runs.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.GalleryFragment;

import kotlin.jvm.functions.Function0;

public final class GalleryFunction0 implements Function0 {
    public final int kind;
    public final GalleryFragment fragment;

    public GalleryFunction0(GalleryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls resolveDataShareViewModel and kind 1 calls resolveNavController; any other
        // value falls through to handleBackPressed. Each case returns that helper's result
        // unchanged.
        switch (kind) {
            case 0:
                return GalleryFragment.resolveDataShareViewModel(fragment);
            case 1:
                return GalleryFragment.resolveNavController(fragment);
            default:
                return GalleryFragment.handleBackPressed(fragment);
        }
    }
}
