package texttranslation

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TypeConvertersForLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Writes the text screen's current source and translation as a row of TextTranslationHistory or TextTranslationSave. */
object TextStore {
    fun save(fragment: TextTranslation, table: String, favourite: Boolean) {
        val appViewModel = fragment.appViewModel
        val item = TextTranslationHistory(
            System.currentTimeMillis(),
            SharedPreference.getString("SOURCE_LANGUAGE_NAME", "ENGLISH"), appViewModel.sourceLanguageLiveData.value,
            fragment.binding.translateText.text.toString(),
            SharedPreference.getString("TARGET_LANGUAGE_NAME", "SPANISH"), appViewModel.targetLanguageLiveData.value,
            fragment.binding.resultText.text.toString()
        )
        val values = ContentValues().apply {
            put("time", item.timestamp)
            put("sourceLang", item.sourceLang)
            put("sourceLangModel", TypeConvertersForLanguageModel.toJson(item.sourceLangModel))
            put("sourceText", item.sourceText)
            put("targetLang", item.targetLang)
            put("targetLangModel", TypeConvertersForLanguageModel.toJson(item.targetLangModel))
            put("targetText", item.targetText)
            put("cTimeStamp", item.cTimeStamp)
            put("isFav", favourite)
        }
        fragment.saveDataDB.openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_ABORT, values)
    }
}
