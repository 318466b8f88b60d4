package texttranslation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveDataDB
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationSave
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The text result screen's store for favourites and history (another version's SaveDataViewModel; the app's
 * ConversationViewModel does the same): rows of TextTranslationSave and
 * TextTranslationHistory in SaveDataDB.
 */
class SaveDataViewModel : ViewModel() {
    private val db get() = SaveDataDB.getInstance(PhotoTranslation.instance)

    fun insert(item: TextTranslationSave) {
        viewModelScope.launch(Dispatchers.IO) {
            TextStore.insertRow(db, "TextTranslationSave", item.timestamp, item.sourceLang, item.sourceLangModel, item.sourceText,
                item.targetLang, item.targetLangModel, item.targetText, item.cTimeStamp, true)
        }
    }

    fun insertHistory(item: TextTranslationHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            TextStore.insertRow(db, "TextTranslationHistory", item.timestamp, item.sourceLang, item.sourceLangModel, item.sourceText,
                item.targetLang, item.targetLangModel, item.targetText, item.cTimeStamp, false)
        }
    }
}
