package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource

/**
 * One entry of the app-language list (Helper.languages()): the flag image shown beside the name,
 * the language name, its code (key) and its country code (cKey).
 */
data class LanguageModel(
    @JvmField val flag: Int,
    @JvmField val name: String,
    @JvmField val key: String,
    @JvmField val cKey: String
)
