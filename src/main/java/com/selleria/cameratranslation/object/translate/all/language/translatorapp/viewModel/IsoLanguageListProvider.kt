package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel

import java.util.Locale

object IsoLanguageListProvider : () -> Map<String, String> {
    // Maps each ISO language's English display name to its code
    override fun invoke(): Map<String, String> {
        return Locale.getISOLanguages().map {
            Pair(Locale.forLanguageTag(it).getDisplayLanguage(Locale.ENGLISH), it)
        }.toMap()
    }
}
