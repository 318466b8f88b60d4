/*
 * Passes one value to an OcrCameraFragment callback chosen by the fixed selector, and returns that
 * callback's result.
 */
package app.tasks;

import android.graphics.Bitmap;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrCameraFragment;

public final class OcrCameraCallback implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final OcrCameraFragment fragment;

    public OcrCameraCallback(OcrCameraFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Object result;
        // Selector 0 expects a captured Bitmap; every other value treats the argument as the
        // chosen CLanguageModel. A mismatched argument throws ClassCastException from the
        // unchecked cast.
        switch (this.selector) {
            case 0:
                result = OcrCameraFragment.onBitmapCaptured(this.fragment, (Bitmap) p0);
                break;
            default:
                result = OcrCameraFragment.onLanguageSelected(this.fragment, (CLanguageModel) p0);
        }
        return result;
    }
}
