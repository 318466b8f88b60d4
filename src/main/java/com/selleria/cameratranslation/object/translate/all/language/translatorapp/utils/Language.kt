/*
 * Immutable pair of a language code and its display name.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

data class Language(val code: String, val name: String)
