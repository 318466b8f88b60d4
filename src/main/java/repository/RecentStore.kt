package repository

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveDataDB
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.recentLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.recentLanguageModelTarget

import model.LanguageSelectionType
import model.RecentLanguage

/**
 * Recently chosen languages, kept in SaveDataDB's recentSourceLang and recentTargetLang tables.
 */
class RecentStore(private val db: SaveDataDB) {
    val dao: RecentStore get() = this

    fun insert(entry: RecentLanguage) {
        val language = entry.CLanguageModel
        when (entry.recentType) {
            LanguageSelectionType.SOURCE -> db.recentSrcLangDao().insert(
                recentLanguageModel(null, language.name, language.key, language.cKey, language.size, language.check, language.flag, language.type)
            )
            LanguageSelectionType.TARGET -> db.recentTargetLangDao().insert(
                recentLanguageModelTarget(null, language.name, language.key, language.cKey, language.size, language.check, language.flag, language.type)
            )
        }
    }

    // Newest first
    fun getAll(type: LanguageSelectionType): List<CLanguageModel> = when (type) {
        LanguageSelectionType.SOURCE -> db.recentSrcLangDao().getAll().map {
            CLanguageModel(it.name, it.key, it.cKey, it.size, it.check, it.flag, it.type)
        }
        LanguageSelectionType.TARGET -> db.recentTargetLangDao().getAll().map {
            CLanguageModel(it.name, it.key, it.cKey, it.size, it.check, it.flag, it.type)
        }
    }
}
