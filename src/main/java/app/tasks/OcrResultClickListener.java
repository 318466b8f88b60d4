/*
 * Routes view clicks to a static handler on OcrResultFragment, passing the bound fragment and the
 * clicked view. Index 0 selects onResultViewClick and every other index selects onListenersClick.
 */
package app.tasks;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;

public final class OcrResultClickListener implements View.OnClickListener {
    public final int index;
    public final OcrResultFragment fragment;

    public OcrResultClickListener(OcrResultFragment ocrResultFragment, int i) {
        this.index = i;
        this.fragment = ocrResultFragment;
    }

    @Override
    public final void onClick(View view) {
        // The index is final, so a listener never switches handlers after construction.
        switch (this.index) {
            case 0:
                OcrResultFragment.onResultViewClick(this.fragment, view);
                return;
            default:
                OcrResultFragment.onListenersClick(this.fragment, view);
                return;
        }
    }
}
