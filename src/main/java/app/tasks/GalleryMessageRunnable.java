/*
 * When run, shows one of two short error toasts in the gallery fragment's context, with the
 * message chosen by kind.
 */
package app.tasks;

import android.widget.Toast;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.GalleryFragment;

public final class GalleryMessageRunnable implements Runnable {
    public final int kind;
    public final GalleryFragment fragment;

    public GalleryMessageRunnable(GalleryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when this runs; a duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), "Unable to process the image", 0).show();
                return;
            default:
                Toast.makeText(fragment.requireContext(), "Sorry this image can't be processed", 0).show();
                return;
        }
    }
}
