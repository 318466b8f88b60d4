/*
 * Moves Camera to the in-app gallery through the camera3-to-inAppGallery navigation action on each
 * invoke, with no arguments or navigation options.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R

class CameraGalleryNavigator(private val camera: Camera): (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        camera.navController.navigate(R.id.action_camera3_to_inAppGallery, null, null)
    }
}
