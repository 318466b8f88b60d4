/*
 * Wraps one of three refresh actions on a bound OcrResultFragment as a Runnable. Index 0 updates
 * the result view, index 1 the overlay view, and any other index redraws the extracted text
 * graphic.
 */
package app.tasks;

import com.app.text_extract_ai.data_display.GraphicOverlay;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;

public final class OcrResultRunnable implements Runnable {
    public final int index;
    public final OcrResultFragment fragment;

    public OcrResultRunnable(OcrResultFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                OcrResultFragment.updateResultView(this.fragment);
                return;
            case 1:
                OcrResultFragment.updateOverlayView(this.fragment);
                return;
            default:
                // The field is read once into a local, so the null check and postInvalidate see
                // the same reference. When no graphic is set, the run does nothing.
                GraphicOverlay.Graphic graphic = this.fragment.textGraphicExtracted;
                if (graphic != null) {
                    graphic.postInvalidate();
                    return;
                }
                return;
        }
    }
}
