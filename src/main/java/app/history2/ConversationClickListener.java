/*
 * Click handler for the speak and copy buttons of a conversation row: it passes the row's position
 * at click time and its VoiceConversationHistory record to the callbacks held by the
 * ConversationListAdapter. ConversationListAdapter.onBindViewHolder creates one with mode 0 for
 * the speak button and one with mode 1 for copy.
 */
package app.history2;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory;

public final class ConversationClickListener implements View.OnClickListener {
    public final int mode;
    public final ConversationListAdapter adapter;
    public final ConversationItemHolder holder;
    public final VoiceConversationHistory history;

    public ConversationClickListener(ConversationListAdapter adapter, ConversationItemHolder holder, VoiceConversationHistory history, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects speak; any other mode, including the 1 used for the copy button, calls
        // copy.
        switch (this.mode) {
            case 0:
                com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationHistory callbacks = this.adapter.callbacks;
                int adapterPosition = this.holder.getAdapterPosition();
                callbacks.speak(adapterPosition, this.history);
                return;
            default:
                com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationHistory callbacks2 = this.adapter.callbacks;
                int adapterPosition2 = this.holder.getAdapterPosition();
                callbacks2.copy(adapterPosition2, this.history);
                return;
        }
    }
}
