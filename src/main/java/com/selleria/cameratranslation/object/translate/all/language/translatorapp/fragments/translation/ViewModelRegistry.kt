package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel

/** Remembers the AppViewModel the text screen works with. */
object ViewModelRegistry {
    var appViewModel: AppViewModel? = null

    fun register(viewModel: AppViewModel) {
        appViewModel = viewModel
    }
}
