package languagetasks

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import options.LanguageOption

/** Makes data the current language of its side; the save methods set LiveData, so on the main thread. */
class PrepareLanguageCoroutine(
    val data: CLanguageModel,
    val option: LanguageOption?,
    val model: AppViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            when (option) {
                LanguageOption.SOURCE -> model.saveSourceLanguage(data)
                LanguageOption.TARGET -> model.saveTargetLanguage(data)
                null -> {}
            }
        }
    }
}
