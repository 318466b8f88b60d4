package texttranslation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import translation.Companion
import translation.TranslationCallback

/** Activity-scoped holder of the text screen's last online translation and its error. */
class ResultViewModel : ViewModel() {
    val resultLiveData = MutableLiveData<String?>()
    val errorLiveData = MutableLiveData<String?>()

    fun translate(sourceLanguage: String, targetLanguage: String, text: String) {
        Companion.translateWithGoogle(sourceLanguage, targetLanguage, text, object : TranslationCallback {
            override fun getApiTranslatedText(text: String) = resultLiveData.postValue(text)
            override fun errorMessage(message: String) = errorLiveData.postValue(message)
        })
    }
}
