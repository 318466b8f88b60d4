/*
 * Adapts the TranslationCallback interface to a plain function. A success goes straight to the
 * function; an error posts a TaskRunnable, built from the fragment, the original text and the
 * function, onto the activity's UI thread.
 */
package app.translation.support;

import imaging.TaskRunnable;

import androidx.fragment.app.Fragment;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.TextTranslationFragment;

import translation.TranslationCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationResultCallback implements TranslationCallback {
    public final Function1 callback;
    public final TextTranslationFragment fragment;
    public final String text;

    public TranslationResultCallback(TextTranslationFragment textTranslationFragment, String str, Function1 callback2) {
        this.callback = callback2;
        this.fragment = textTranslationFragment;
        this.text = str;
    }

    @Override
    public final void errorMessage(String message) {
        Fragment fragment = this.fragment;
        if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(new TaskRunnable(fragment, this.text, this.callback, 20));
        }
    }

    @Override
    public final void getApiTranslatedText(String result) {
        Intrinsics.f(result, "result");
        // Runs on whichever thread delivered the result; it is not moved to the UI thread.
        this.callback.invoke(result);
    }
}
