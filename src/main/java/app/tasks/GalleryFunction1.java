/*
 * Adapts one of two static GalleryFragment callbacks to a Kotlin one-argument function, chosen by
 * the kind given at construction.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.GalleryFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class GalleryFunction1 implements Function1 {
    public final int kind;
    public final GalleryFragment fragment;

    public GalleryFunction1(GalleryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 passes the argument to onImagesLoaded cast to a List, and every other kind passes
        // it to onImageSelected cast to a String. An argument of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return GalleryFragment.onImagesLoaded(fragment, (List) obj);
            default:
                return GalleryFragment.onImageSelected(fragment, (String) obj);
        }
    }
}
