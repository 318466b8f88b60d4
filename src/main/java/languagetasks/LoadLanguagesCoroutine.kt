package languagetasks

import android.util.Log

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the list of all languages: one entry per English language name whose country has data
 * in Utils.countryLibDataList(); the code comes from the ISO language list ("null" if absent).
 */
class LoadLanguagesCoroutine(
    val model: AppViewModel,
    val countryCodeByLanguage: Map<String, String>
) : suspend (CoroutineScope) -> List<CLanguageModel> {
    override suspend fun invoke(scope: CoroutineScope): List<CLanguageModel> {
        val languageList = ArrayList<CLanguageModel>()
        val isoLanguages = model.isoLanguageList.value
        val countryLibData = Utils.countryLibDataList()
        for ((languageName, countryCode) in countryCodeByLanguage) {
            val countryLibModel = countryLibData[countryCode]
            if (countryLibModel == null) {
                Log.d("ZXZX", "generateLanguageList: No value found at ")
                continue
            }
            languageList.add(
                CLanguageModel(
                    languageName, isoLanguages[languageName] ?: "null", countryLibModel.countryCode,
                    "Unknown", true, countryLibModel.regionId, 1
                )
            )
        }
        return languageList
    }
}
