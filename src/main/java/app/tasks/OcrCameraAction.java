/*
 * Creates one dependency of an OcrCameraFragment on each invoke, chosen by the fixed selector: a
 * text recognizer, a camera executor, the app view model, a loading dialog or a permission
 * launcher.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrCameraFragment;

public final class OcrCameraAction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final OcrCameraFragment fragment;

    public OcrCameraAction(OcrCameraFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 3 map one to one; any other value, such as 4 or -1, builds the permission
        // launcher.
        switch (this.selector) {
            case 0:
                return OcrCameraFragment.createTextRecognizer(this.fragment);
            case 1:
                return OcrCameraFragment.createCameraExecutor(this.fragment);
            case 2:
                return OcrCameraFragment.createAppViewModel(this.fragment);
            case 3:
                return OcrCameraFragment.createLoadingDialog(this.fragment);
            default:
                return OcrCameraFragment.createPermissionLauncher(this.fragment);
        }
    }
}
