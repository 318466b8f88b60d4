package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

/** The remote-config value Screen_Sizes: the small, medium and large screen bounds. */
data class ScreenSize(val small: Int, val medium: Int, val large: Int)
