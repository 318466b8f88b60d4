package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.app.Activity
import ads.AdsManager

/**
 * A button's interstitial capping from its remote-config ButtonData (the *_fun_cap_json values): the button's action
 * runs at once, or after an interstitial on the taps that int_show_steps names (each step is the number of taps
 * until the next ad).
 */
class FunctionalCapping(private val buttonData: ButtonData) {
    private var clicks = 0
    private var step = 0

    fun checkCapping(activity: Activity, action: () -> Unit) {
        val steps = buttonData.intShowSteps
        if (!buttonData.isAdEnabled || steps.isEmpty()) {
            action()
            return
        }
        clicks++
        if (buttonData.isCappingEnabled && clicks < steps[minOf(step, steps.size - 1)]) {
            action()
            return
        }
        clicks = 0
        step++
        AdsManager.showInterstitialAd(activity, buttonData.eventName, buttonData.isCappingEnabled, true) { action() }
    }
}
