package app.listeners;

import imaging.TaskRunnable;

import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationCallback implements translation.TranslationCallback {

    public final Function1 callback;
    public final HalfScreenDialogFragment fragment;
    public final String message;

    public TranslationCallback(HalfScreenDialogFragment halfScreenDialogFragment, String str, Function1 callback) {
        this.callback = callback;
        this.fragment = halfScreenDialogFragment;
        this.message = str;
    }

    @Override
    public final void errorMessage(String str) {
        HalfScreenDialogFragment halfScreenDialogFragment = this.fragment;
        if (halfScreenDialogFragment.isAdded()) {
            halfScreenDialogFragment.requireActivity().runOnUiThread(new TaskRunnable(halfScreenDialogFragment, this.message, this.callback, 3));
        }
    }

    @Override
    public final void getApiTranslatedText(String str) {
        Intrinsics.checkNotNullParameter(str, "result");
        this.callback.invoke(str);
        SharedPreference.Companion companion = SharedPreference.Companion;
        Log.i("MyLanguagePref", "getApiTranslatedText: source " + companion.getString("SOURCE_LANGUAGE_CODE", "en") + " target " + companion.getString("TARGET_LANGUAGE_CODE", "es"));
    }
}
