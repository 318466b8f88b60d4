package callbacks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory;

/**
 * Row actions of a voice-conversation list (HistoryAdapter, ConversationListAdapter): speak or copy
 * the entry at a position, and the list's size after a change.
 */
public interface ConversationCallbacks {
    void speak(int position, VoiceConversationHistory history);

    void copy(int position, VoiceConversationHistory history);

    void listSize(int size);
}
