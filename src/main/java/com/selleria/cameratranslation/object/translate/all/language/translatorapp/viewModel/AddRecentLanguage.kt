/*
 * Saves a language pick for one option as a recent entry, then asks the view model to refresh that
 * option's recent list and returns what that refresh returns.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel

import kotlinx.coroutines.CoroutineScope

import recent.LanguageOption
import recent.RecentEntry

class AddRecentLanguage(
    val language: CLanguageModel,
    val option: LanguageOption,
    val model: AppViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The entry gets id 0 and the current time, and the insert finishes before the refresh
        // starts.
        model.recentStore.dao.insert(
            RecentEntry(
                0,
                language,
                option,
                System.currentTimeMillis()
            )
        )
        return model.updateRecentLanguages(option)
    }
}
