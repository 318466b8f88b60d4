package texttranslation

import android.speech.tts.TextToSpeech
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import java.util.Locale
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Sets the engine to the target language once it is ready. */
class TextToSpeechInitListener(val fragment: TextTranslation) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            fragment.textToSpeech.setLanguage(Locale(SharedPreference.getString("TARGET_LANGUAGE_CODE", "es")))
        }
    }
}
