/*
 * Wraps one of four static operations on VoiceConversationHistory as a zero-argument function
 * bound to a history instance. invoke() passes that instance to navigateBack for index 0,
 * createSavedDataViewModel for 1, createTextToSpeechEngine for 2 and initSpeechEngine for any
 * other index. It returns the operation's result.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationHistory;

public final class VoiceConversationHistoryAction implements Function0 {
     public final int index;
     public final VoiceConversationHistory history;


     public VoiceConversationHistoryAction(final VoiceConversationHistory voiceConversationHistory,final  int n) {
        index = n;
        history = voiceConversationHistory;
    }

    @Override
    public final Object invoke() {
       Object o = null;
       switch (index) {
           case 0:
               o = VoiceConversationHistory.navigateBack(history);
               break;
           case 1:
               o = VoiceConversationHistory.createSavedDataViewModel(history);
               break;
           case 2:
               o = VoiceConversationHistory.createTextToSpeechEngine(history);
               break;
           default:
               o = VoiceConversationHistory.initSpeechEngine(history);
               break;
       }
       return o;
    }
}
