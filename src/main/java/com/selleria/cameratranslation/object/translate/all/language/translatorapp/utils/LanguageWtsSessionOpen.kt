package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

/** The remote-config value Language_WTS_Session_Open: its session flags and the onboarding screens' settings. */
data class LanguageWtsSessionOpen(
    val firstOpen: Int,
    val everyOpen: Int,
    val otherThenFirstOpen: Int,
    val offInEverySession: Int,
    val appLanguage: Int,
    val myLanguage: Int,
    val onboarding: Int,
)
