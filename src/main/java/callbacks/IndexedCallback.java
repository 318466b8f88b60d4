package callbacks;

import app.history2.HistoryAdapter;
import app.ui.binding.FragmentBinding;

import android.widget.TextView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.VoiceConversationHalfFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.MicType;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The half-screen conversation's translation observer (kind 13, SpeechStateObserverCoroutine): as the full screen
 * does, the recognised text shows on the side that spoke and its translation on the other, the pair joins the
 * conversation list, is saved to VoiceConversationHistory and the translation is spoken.
 */
public final class IndexedCallback implements Function1 {
    public final int kind;
    public final Object target;

    public IndexedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object value) {
        String translated = (String) value;
        VoiceConversationHalfFragment fragment = (VoiceConversationHalfFragment) this.target;
        MicType micType = fragment.micType;
        // handleDetectedText filled the working entry with what was said
        VoiceConversationHistory spoken = fragment.voiceConversationHistory;
        FragmentBinding binding = fragment.binding;
        TextView spokenView = micType == MicType.SOURCE ? binding.sourceText : binding.translatedText;
        TextView translatedView = micType == MicType.SOURCE ? binding.translatedText : binding.sourceText;
        spokenView.setText(spoken.sourceText);
        translatedView.setText(translated);
        VoiceConversationHistory row = new VoiceConversationHistory(0, System.currentTimeMillis() / 1000,
                spoken.sourceLang, spoken.sourceLangModel, spoken.sourceText, spoken.targetLang, spoken.targetLangModel,
                translated, spoken.cTimeStamp, micType);
        // The adapter holds the fragment's voiceConversationHistoryList itself
        HistoryAdapter adapter = fragment.getVoiceConversationAdapter();
        adapter.getItems().add(row);
        adapter.notifyItemInserted(adapter.getItems().size() - 1);
        binding.recyclerView.scrollToPosition(adapter.getItems().size() - 1);
        fragment.appDatabase.chatDao().historyInsertBinder.insert(row);
        // Spoken in the translation's language: the side away from the one that spoke
        fragment.getTextToSpeechEngine().setLanguage(new Locale(fragment.getTargetLangCode()));
        fragment.getSpeechEngineViewModel().speakText(translated, micType);
        return Unit.INSTANCE;
    }
}
