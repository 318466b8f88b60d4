/*
 * Handles a gallery permission result by storing it in Global.galleryPermissionsAllowed. Only when
 * access is granted does it also show a capped interstitial, after which the gallery opens
 * (CameraGalleryNavigator).
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Global

import session.AppSession
import ads.AdsManager

class CameraGalleryPermissionHandler(private val camera: Camera): (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            Global.galleryPermissionsAllowed = true
            // App-open ads are disabled before the interstitial is requested and enabled again,
            // with the 2000 argument, right after that call returns.
            AppSession.canShowAppOpenAd = false
            // Once the ad closes (or none shows) the gallery opens.
            AdsManager.showInterstitialAd(camera.requireActivity(), "Gallery_Permission", true) { CameraGalleryNavigator(camera)(true) }
            AppSession.canShowAppOpenAd = true
        } else {
            Global.galleryPermissionsAllowed = false
        }
    }
}
