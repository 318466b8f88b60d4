/*
 * Handles radio-button check changes for three kinds of owner, chosen by kind: 0 for a
 * LanguageAdapter row, 1 for an OfflineLanguageAdapter row, and anything else for the chat
 * translator's overlay switch. For the two list kinds, a check stores the row's adapter position
 * as the adapter's selectedPosition. When a different row was selected before, it posts a
 * DispatchRunnable for the old position to the main looper; unchecks are ignored. The third kind
 * forwards every change, checked or not, to ChatTranslatorFragment.onOverlaySwitchChanged.
 */
package app.deeplink;

import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import app.ui.binding.ChatTranslatorBinding;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.chatTranslator.ChatTranslatorFragment;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * The row's view holder for kinds 0 and 1, and the ChatTranslatorBinding otherwise.
     */
    public final Object holder;
    public final int kind;
    public final Object owner;

    public CheckedChangeHandler(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.holder = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (kind == 0) {
            if (z) {
                LanguageAdapter languageAdapter = (LanguageAdapter) this.owner;
                int i1 = languageAdapter.selectedPosition;
                languageAdapter.selectedPosition = ((LanguageViewHolder) holder).getAdapterPosition();
                // -1 means nothing was picked before, so there is no old row to refresh, and
                // re-checking the same row posts nothing. Example: old 2 and tapped row 5 post
                // work for position 2.
                if (i1 != -1 && languageAdapter.selectedPosition != i1) {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(languageAdapter, i1, 0));
                }
            }
        } else if (kind == 1) {
            if (z) {
                OfflineLanguageAdapter offlineLanguageAdapter = (OfflineLanguageAdapter) this.owner;

                int i2 = offlineLanguageAdapter.selectedPosition;
                offlineLanguageAdapter.selectedPosition = ((OfflineLanguageViewHolder) holder).getAdapterPosition();
                if (i2 != -1 && offlineLanguageAdapter.selectedPosition != i2) {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(offlineLanguageAdapter, i2, 1));
                }
            }
        } else {
            ChatTranslatorBinding chatTranslatorBinding = (ChatTranslatorBinding) this.holder;
            ChatTranslatorFragment.onOverlaySwitchChanged((ChatTranslatorFragment) this.owner, chatTranslatorBinding, compoundButton, z);
        }
    }
}
