package texttranslation

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveDataDB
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
        insertRow(fragment.saveDataDB, table, item.timestamp, item.sourceLang, item.sourceLangModel, item.sourceText,
            item.targetLang, item.targetLangModel, item.targetText, item.cTimeStamp, favourite)
    }

    /** One row of TextTranslationHistory or TextTranslationSave (the text screens). */
    fun insertRow(
        db: SaveDataDB, table: String, time: Long, sourceLang: String?, sourceLangModel: CLanguageModel?, sourceText: String?,
        targetLang: String?, targetLangModel: CLanguageModel?, targetText: String?, cTimeStamp: String?, favourite: Boolean
    ) {
        val values = ContentValues().apply {
            put("time", time)
            put("sourceLang", sourceLang)
            put("sourceLangModel", TypeConvertersForLanguageModel.toJson(sourceLangModel))
            put("sourceText", sourceText)
            put("targetLang", targetLang)
            put("targetLangModel", TypeConvertersForLanguageModel.toJson(targetLangModel))
            put("targetText", targetText)
            put("cTimeStamp", cTimeStamp)
            put("isFav", favourite)
        }
        db.openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_ABORT, values)
    }
}
