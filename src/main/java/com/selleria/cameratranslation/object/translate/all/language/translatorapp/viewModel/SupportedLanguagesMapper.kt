/*
 * Turns the view model's recent tags into language models for the supported-languages live data.
 * Tags whose country key has no country data are dropped.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils

import kotlinx.coroutines.CoroutineScope

import java.util.Locale

class SupportedLanguagesMapper(val model: AppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each name comes from the default locale, and a name missing from languageCodes falls
        // back to the key "SA". For example, tag "fr" under an English locale looks up "French".
        model.supportedLanguages.postValue(model.recentTags.map { tag ->
            Locale.forLanguageTag(tag.languageCode).displayLanguage.let { language ->
                (model.languageCodes[language] ?: "SA").let {
                    if (Utils.countryLibDataList()[it] == null) null else CLanguageModel(
                        language, tag.languageCode, it, "Unknown",
                        true, Utils.countryLibDataList()[it]?.flag ?: 0
                    )
                }
            }
        }.filterNotNull())
    }
}
