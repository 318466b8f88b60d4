/*
 * Moves Camera straight to the inAppGallery destination by id rather than through an action, then
 * enables app-open ads again with the 2000 argument.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R

import session.AppSession

class CameraGalleryEnabledHandler(private val camera: Camera): (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        camera.navController.navigate(R.id.inAppGallery, null, null)
        AppSession.canShowAppOpenAd = true
    }
}
