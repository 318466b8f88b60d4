/*
 * Holds three strings, word, binding and text, as an immutable data class.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

data class Speech(

	val word: String,
	val binding: String,
	val text: String
)
