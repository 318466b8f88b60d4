/*
 * Routes one TextToSpeech init status to the owner chosen by kind. Kind 0 sets
 * TextToSpeechManager's engine language from a language-code string. Kinds 1 to 11 forward the
 * status to a static method on the matching fragment or screen class. Kind 12 sets a SpeakEngine's
 * engine to US English and logs the outcome. Any other value configures a SpeechViewModel's engine
 * from the saved target language. target must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.tts;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.VoiceConversationHalfFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dictionary.DictionaryFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.OfflineTranslationResultFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.OfflineTranslation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.TextTranslationFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import java.util.Locale;

import overlay.SpeakEngine;

import app.history.SpeechProgressListener;
import app.history.SpeechViewModel;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    // Selects which owner's init handling runs.
    public final int kind;
    /**
     * The owner object, or for kind 0 the language code string; onInit casts it according to kind.
     */
    public final Object target;

    public TtsInitListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(final int i) {
        switch (this.kind) {
            case 0:
                TextToSpeech engine;
                // A failed init or an unset engine is ignored without logging.
                if (i != 0 || (engine = TextToSpeechManager.tts) == null) {
                    return;
                }
                engine.setLanguage(TextToSpeechManager.toLocale((String) this.target));
                return;
            case 1:
                // Kinds 1 to 11 pass the owner and the raw status straight through; no status
                // check is done here.
                HalfScreenDialogFragment.w((HalfScreenDialogFragment) this.target, i);
                return;
            case 2:
                VoiceConversationHalfFragment.j((VoiceConversationHalfFragment) this.target, i);
                return;
            case 3:
                OcrResultFragment.z((OcrResultFragment) this.target, i);
                return;
            case 4:
                VoiceConversationFragment.k((VoiceConversationFragment) this.target, i);
                return;
            case 5:
                VoiceConversationHistory.i((VoiceConversationHistory) this.target, i);
                return;
            case 6:
                DashboardFragment.R((DashboardFragment) this.target, i);
                return;
            case 7:
                DictionaryFragment.j((DictionaryFragment) this.target, i);
                return;
            case 8:
                OfflineTranslationResultFragment.r((OfflineTranslationResultFragment) this.target, i);
                return;
            case 9:
                TextTranslationResultFragment.G((TextTranslationResultFragment) this.target, i);
                return;
            case 10:
                OfflineTranslation.d((OfflineTranslation) this.target, i);
                return;
            case 11:
                TextTranslationFragment.n((TextTranslationFragment) this.target, i);
                return;
            case 12:
                if (i == 0) {
                    TextToSpeech speakEngineTts = ((SpeakEngine) this.target).tts;
                    // setLanguage returns -1 for missing data and -2 for an unsupported language.
                    // A null tts leaves languageResult null, which falls through to the success
                    // log.
                    Integer languageResult = speakEngineTts != null ? Integer.valueOf(speakEngineTts.setLanguage(Locale.US)) : null;
                    if ((languageResult != null && languageResult.intValue() == -1) || (languageResult != null && languageResult.intValue() == -2)) {
                        Log.e("SpeakEngine", "Language not supported or missing data");
                        return;
                    } else {
                        Log.d("SpeakEngine", "TextToSpeech initialized successfully");
                        return;
                    }
                }
                // Any non-zero status reaches this log.
                Log.e("SpeakEngine", "Initialization failed");
                return;
            default:
                // Kinds 13 and above, and negative kinds, also land here.
                if (i == 0) {
                    TextToSpeechManager textToSpeechManager = TextToSpeechManager.INSTANCE;
                    // The saved TARGET_LANGUAGE_CODE is read twice, once for this log and again
                    // for setLanguage.
                    Log.d("TTTRANSSSSs", "initializeTextToSpeech: " + TextToSpeechManager.toLocale(SharedPreference.Companion.getString("TARGET_LANGUAGE_CODE")));
                    SpeechViewModel speechViewModel = (SpeechViewModel) this.target;
                    speechViewModel.getTextToSpeech().setLanguage(TextToSpeechManager.toLocale(SharedPreference.Companion.getString("TARGET_LANGUAGE_CODE")));
                    // The progress listener is installed only after a successful init, together
                    // with the language.
                    speechViewModel.getTextToSpeech().setOnUtteranceProgressListener(new SpeechProgressListener(speechViewModel, 1));
                } else {
                    Log.e("SpeechEngine", "TextToSpeech initialization failed!");
                }
                return;
        }
    }
}
