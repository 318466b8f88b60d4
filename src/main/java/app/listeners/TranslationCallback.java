package app.listeners;

import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the outcome of one translation request made from the dialog. On success, it passes the
 * translated text to the stored callback and logs the current language codes. On failure, it acts
 * only while the fragment is still added. It posts work to the UI thread that either retries the
 * same text through Azure or shows a toast, then restores the dialog's content views.
 */
public final class TranslationCallback implements translation.TranslationCallback {

    public final Function1 callback;
    public final HalfScreenDialogFragment fragment;
    /**
     * The text that was sent for translation, kept so a retry can send it again unchanged.
     */
    public final String message;

    public TranslationCallback(HalfScreenDialogFragment halfScreenDialogFragment, String str, Function1 callback) {
        this.callback = callback;
        this.fragment = halfScreenDialogFragment;
        this.message = str;
    }

    @Override
    public final void errorMessage(String str) {
        HalfScreenDialogFragment halfScreenDialogFragment = this.fragment;
        // When the fragment is no longer added, the error is dropped: no retry, no toast, and no
        // change to the views. This also keeps requireActivity from throwing.
        if (halfScreenDialogFragment.isAdded()) {
            String message = this.message;
            Function1 callback = this.callback;
            // View changes must happen on the main thread, so all the work is posted there.
            halfScreenDialogFragment.requireActivity().runOnUiThread(() -> {
                // The Google call failed: online, the same text goes to the Azure translator with the
                // same callback; offline, a toast. The loading state is cleared either way.
                if (com.facebook.appevents.g_2.l(halfScreenDialogFragment.requireContext())) {
                    SharedPreference.Companion companion = SharedPreference.Companion;
                    // Falls back to "en" and "es" when the preferences hold no codes. Reusing the
                    // callback means a successful retry delivers its text to the same place as a
                    // first success would.
                    translation.Companion.translateWithAzure(companion.getString("SOURCE_LANGUAGE_CODE", "en"),
                            companion.getString("TARGET_LANGUAGE_CODE", "es"), message, callback);
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    android.widget.Toast.makeText(halfScreenDialogFragment.requireContext(), "Network Error", 0).show();
                }
                // These resets run whether or not a retry started, so the loading view is hidden
                // even while the retry is still pending.
                halfScreenDialogFragment.binding.loadingView.setVisibility(8);
                halfScreenDialogFragment.binding.contentView.setVisibility(0);
                halfScreenDialogFragment.binding.actionButton.setVisibility(0);
                halfScreenDialogFragment.binding.actionButton.setBackgroundResource(2131232042);
                halfScreenDialogFragment.binding.backgroundView.setBackgroundResource(2131232183);
            });
        }
    }

    @Override
    public final void getApiTranslatedText(String str) {
        // A null result throws before the callback runs.
        Intrinsics.checkNotNullParameter(str, "result");
        this.callback.invoke(str);
        SharedPreference.Companion companion = SharedPreference.Companion;
        // The log reads the codes from preferences after the callback, so it reports the codes
        // current at that moment.
        Log.i("MyLanguagePref", "getApiTranslatedText: source " + companion.getString("SOURCE_LANGUAGE_CODE", "en") + " target " + companion.getString("TARGET_LANGUAGE_CODE", "es"));
    }
}
