/*
 * Groups one Translation, one Extraction and one Speech into a single immutable value.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

data class PT_OCR_Result_Color(

	val translation: Translation,
	val extraction: Extraction,
	val speech: Speech
)
