/*
 * Handles a gallery permission result by storing it in Global.galleryPermissionsAllowed. Only when
 * access is granted does it also show a capped interstitial, with a CameraInterstitialCallback
 * built around this Camera fragment.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Global

import veltelix.app.ads.AdsManager

class CameraGalleryPermissionHandler(private val camera: Camera): (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            Global.galleryPermissionsAllowed = true
            // App-open ads are disabled before the interstitial is requested and enabled again,
            // with the 2000 argument, right after that call returns.
            AdsManager.disableAppOpenAd("Gallery Permission Check")
            AdsManager.showInterstitialWithCapping(camera.requireActivity(), CameraInterstitialCallback(camera))
            AdsManager.enableAppOpenAd("Gallery Permission Granted", 2000)
        } else {
            Global.galleryPermissionsAllowed = false
        }
    }
}
