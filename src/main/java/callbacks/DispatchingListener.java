package callbacks;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import app.history.SpeechProgressListener;
import app.history.SpeechViewModel;
import app.tts.TextToSpeechManager;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

/**
 * SpeechViewModel's TextToSpeech init listener: the SpeechViewModel case (kind 13, the default branch) of
 * app.tts.TtsInitListener, which can stand for this once the fragments its other kinds dispatch to compile.
 */
public final class DispatchingListener implements TextToSpeech.OnInitListener {
    public final int kind;
    public final Object target;

    public DispatchingListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onInit(int i) {
        if (i == 0) {
            Log.d("TTTRANSSSSs", "initializeTextToSpeech: " + TextToSpeechManager.toLocale(SharedPreference.Companion.getString("TARGET_LANGUAGE_CODE")));
            SpeechViewModel speechViewModel = (SpeechViewModel) this.target;
            speechViewModel.getTextToSpeech().setLanguage(TextToSpeechManager.toLocale(SharedPreference.Companion.getString("TARGET_LANGUAGE_CODE")));
            speechViewModel.getTextToSpeech().setOnUtteranceProgressListener(new SpeechProgressListener(speechViewModel, 1));
        } else {
            Log.e("SpeechEngine", "TextToSpeech initialization failed!");
        }
    }
}
