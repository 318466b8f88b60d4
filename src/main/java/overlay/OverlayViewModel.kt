package overlay

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import translation.Companion
import translation.TranslationCallback

/**
 * State of the expanded overlay that OverlayStateCollector shows: expanded or not, the typed text,
 * the translation and whether a request is running. Languages are the app's SOURCE/TARGET codes.
 */
class OverlayViewModel : ViewModel() {
    val isExpanded = MutableStateFlow(false)
    val sourceText = MutableStateFlow("")
    val translatedText = MutableStateFlow("")
    val isLoading = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)
    var submittedText: String = ""

    fun submitText(text: String) {
        submittedText = text
    }

    fun translate(context: Context) {
        val prefs = context.getSharedPreferences("PhotoTranslator_VisioRob", 0)
        val source = prefs.getString("SOURCE_LANGUAGE_CODE", "en") ?: "en"
        val target = prefs.getString("TARGET_LANGUAGE_CODE", "ar") ?: "ar"
        isLoading.value = true
        Companion.translateWithGoogle(source, target, sourceText.value, object : TranslationCallback {
            override fun getApiTranslatedText(text: String) {
                isLoading.value = false
                translatedText.value = text
            }

            override fun errorMessage(message: String) {
                isLoading.value = false
                errorMessage.value = message
            }
        })
    }
}
