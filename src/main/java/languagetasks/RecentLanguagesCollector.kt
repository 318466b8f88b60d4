package languagetasks

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel

import options.LanguageOption

/**
 * Runs when the recent-languages job ends. If it did not fail, fills list with a "Recent Language"
 * header, the current language of that side and the recent ones (first per code, three at most),
 * an "All languages" header and all languages, and posts it to that side's LiveData.
 */
class RecentLanguagesCollector(
    val list: ArrayList<Any?>,
    val recentLanguageType: LanguageOption,
    val model: AppViewModel
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) return
        val recent = ArrayList<CLanguageModel>()
        val current = when (recentLanguageType) {
            LanguageOption.SOURCE -> model.sourceLanguageLiveData.value
            LanguageOption.TARGET -> model.targetLanguageLiveData.value
        }
        if (current != null) recent.add(current)
        recent.addAll(model.recentStore.getAll(recentLanguageType))
        list.add("Recent Language")
        list.addAll(recent.distinctBy { it.key }.take(3))
        list.add("All languages")
        list.addAll(model.languages)
        when (recentLanguageType) {
            LanguageOption.SOURCE -> model.recentSourceLiveData.postValue(list)
            LanguageOption.TARGET -> model.recentTargetLiveData.postValue(list)
        }
    }
}
