/*
 * Lazily supplies either the OcrResultFragment's arguments Bundle or the fragment itself,
 * depending on the captured index.
 */
package app.tasks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsSupplier extends Lambda implements Function0 {
    // 0 supplies the fragment's arguments, anything else the fragment itself
    public final int which;
    public final OcrResultFragment fragment;

    public FragmentArgumentsSupplier(OcrResultFragment ocrResultFragment, int i) {
        super(0);
        this.which = i;
        this.fragment = ocrResultFragment;
    }

    @Override // Function0
    public final Object invoke() {
        if (this.which != 0) {
            return this.fragment;
        }
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // Arguments must be set before this runs. For a fragment created without them, invoke
        // throws IllegalStateException naming the fragment instead of returning null.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
