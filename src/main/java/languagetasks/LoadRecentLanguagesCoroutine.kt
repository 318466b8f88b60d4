package languagetasks

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel

import kotlinx.coroutines.CoroutineScope

import options.LanguageOption

/** Reads the recent languages of one side from the database, newest first. */
class LoadRecentLanguagesCoroutine(
    val model: AppViewModel,
    val recentLanguageType: LanguageOption
) : suspend (CoroutineScope) -> List<CLanguageModel> {
    override suspend fun invoke(scope: CoroutineScope): List<CLanguageModel> {
        return model.recentStore.getAll(recentLanguageType)
    }
}
