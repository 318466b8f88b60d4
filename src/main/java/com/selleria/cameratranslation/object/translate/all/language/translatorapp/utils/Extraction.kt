package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

data class Extraction(

	val overlay: String,
	val binding: String,
	val text: String,
	val radius: String
)
