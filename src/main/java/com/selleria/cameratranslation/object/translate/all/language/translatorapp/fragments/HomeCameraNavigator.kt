/*
 * Moves Home to the camera destination. Reading navControllerLazy.value resolves the controller on
 * first use.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R

class HomeCameraNavigator(private val home: Home): (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        home.navControllerLazy.value.navigate(R.id.camera, null, null)
    }
}
