/*
 * Routes a click on an OcrCameraFragment view to one of two handlers, chosen by the fixed
 * selector.
 */
package app.tasks;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrCameraFragment;

public final class OcrCameraClickListener implements View.OnClickListener {
    public final int selector;
    public final OcrCameraFragment fragment;

    public OcrCameraClickListener(OcrCameraFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Selector 0 runs the capture handler; any other value, not only 1, runs the back handler.
        switch (this.selector) {
            case 0:
                OcrCameraFragment.onCaptureClicked(this.fragment, v);
                break;
            default:
                OcrCameraFragment.onBackClicked(this.fragment, v);
        }
    }
}
