package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CountryLibModel

// The names AppViewModel and its loaders use for the fields of CLanguageModel and CountryLibModel
val CLanguageModel.languageName: String? get() = name
val CLanguageModel.languageCode: String? get() = key
val CLanguageModel.countryCode: String? get() = cKey
val CLanguageModel.image: Int get() = flag
val CountryLibModel.flag: Int get() = regionId

// Type 1, as CLanguageModel's default-argument constructor gives
fun CLanguageModel(name: String?, key: String?, cKey: String?, size: String?, check: Boolean, flag: Int) =
    CLanguageModel(name, key, cKey, size, check, flag, 1)
