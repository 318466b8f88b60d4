/*
 * Fetches the language list through an async LoadLanguagesBlock, stores it in the view model, then
 * asks for recent source and target languages.
 */
package app.history

import androidx.lifecycle.viewModelScope
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import kotlinx.coroutines.async
import model.LanguageSelectionType

class LanguageListLoader(private val owner: LanguageViewModel) {
    suspend fun load() {
        val index = owner.languageIndex
        val job = owner.viewModelScope.async(
            block = LoadLanguagesBlock(owner, index, null)
        )
        // await suspends until the block finishes, so the recent-language calls below run only
        // after languageModels is set.
        val list = job.await() as List<CLanguageModel>
        owner.languageModels = list
        owner.getRecentLanguages(LanguageSelectionType.SOURCE)
        owner.getRecentLanguages(LanguageSelectionType.TARGET)
    }
}
