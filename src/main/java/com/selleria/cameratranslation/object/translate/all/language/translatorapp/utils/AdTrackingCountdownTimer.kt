package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.os.CountDownTimer

/**
 * Counts down the time a screen must stay open before its ad tracking data is sent, then runs
 * onFinished once. Screens cancel it when they pause.
 */
class AdTrackingCountdownTimer(private val onFinished: () -> Unit) :
    CountDownTimer(10000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        onFinished()
    }
}
