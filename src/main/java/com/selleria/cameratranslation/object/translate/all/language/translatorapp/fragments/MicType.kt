package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

enum class MicType {
    SOURCE,
    TRANSLATED
}
