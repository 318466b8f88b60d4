/*
 * Shows a language in the Camera fragment's binding, setting the name text and the flag image on
 * each invoke, as CameraLiveDataObserver does per LiveData change.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel

class CameraLanguageBinder(private val camera: Camera): (CLanguageModel?) -> Unit {
    override fun invoke(model: CLanguageModel?) {
        camera.binding.languageName.text = model?.name
        // The name line accepts null through ?., but this line needs a non-null model and throws
        // NullPointerException otherwise, after the text is already set.
        camera.binding.languageFlag.setImageResource(model!!.flag)
    }
}
