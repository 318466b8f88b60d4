package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel

/** A one-time translation event for the offline screen: a tag on success, or the error. */
class TranslationEvent(val tag: String?, val error: Throwable?)
