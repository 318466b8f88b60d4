/*
 * Zero-argument function that forwards by index to one of three static CropFragment helpers and
 * returns their result.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.CropFragment;

import kotlin.jvm.functions.Function0;

public final class CropFragmentSupplier implements Function0 {
    // Selects which fragment callback this supplier forwards to
    public final int which;
    public final CropFragment fragment;

    public CropFragmentSupplier(CropFragment cropFragment, int i) {
        this.which = i;
        this.fragment = cropFragment;
    }

    @Override
    public final Object invoke() {
        // 0 runs the back-click handler and 1 creates the shared data view model; 2 and any other
        // value run the crop-done handler.
        switch (this.which) {
            case 0:
                return CropFragment.onBackClicked(this.fragment);
            case 1:
                return CropFragment.createDataShareViewModel(this.fragment);
            default:
                return CropFragment.onCropDoneClicked(this.fragment);
        }
    }
}
