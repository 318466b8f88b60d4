/*
 * Forwards LiveData changes to one of two static handlers on OcrCameraFragment, chosen by the
 * index given at construction. It passes the bound fragment and the new value cast to Boolean.
 */
package app.tasks;

import androidx.lifecycle.Observer;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrCameraFragment;

public final class OcrCameraObserver implements Observer {
    public final int index;
    public final OcrCameraFragment fragment;

    public OcrCameraObserver(OcrCameraFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Index 0 goes to onCameraFlagChanged and any other index to onCameraStateChanged. A
        // non-Boolean value makes the cast throw ClassCastException; null passes the cast.
        switch (this.index) {
            case 0:
                OcrCameraFragment.onCameraFlagChanged(this.fragment, (Boolean) obj);
                return;
            default:
                OcrCameraFragment.onCameraStateChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}
