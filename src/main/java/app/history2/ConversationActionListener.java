/*
 * Click handler for a recent-history row's buttons: it forwards the row's position and its
 * VoiceConversationHistory record to the adapter's fragment, choosing speak or copy by the mode
 * fixed at construction.
 */
package app.history2;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory;

import callbacks.ConversationCallbacks;

public final class ConversationActionListener implements View.OnClickListener {
    public final int mode;
    public final HistoryAdapter host;
    public final RecentItemHolder holder;
    public final VoiceConversationHistory history;

    public ConversationActionListener(HistoryAdapter host, RecentItemHolder holder, VoiceConversationHistory viewHolder, int i) {
        this.mode = i;
        this.host = host;
        this.holder = holder;
        this.history = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 means speak, and every other value falls through to copy. The fragment must
        // implement ConversationCallbacks, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                ConversationCallbacks callbacks = (ConversationCallbacks) this.host.getFragment();
                // The position is read at click time, not bind time, so moves of the row after
                // binding are reflected.
                int adapterPosition = this.holder.getAdapterPosition();
                callbacks.speak(adapterPosition, this.history);
                return;
            default:
                ConversationCallbacks callbacks2 = (ConversationCallbacks) this.host.getFragment();
                int adapterPosition2 = this.holder.getAdapterPosition();
                callbacks2.copy(adapterPosition2, this.history);
                return;
        }
    }
}
