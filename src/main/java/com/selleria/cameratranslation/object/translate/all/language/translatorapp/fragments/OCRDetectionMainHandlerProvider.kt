/*
 * Creates a new main-looper Handler on each call, so work posted to it runs on the UI thread.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import android.os.Handler
import android.os.Looper

object OCRDetectionMainHandlerProvider : () -> Any {
    override fun invoke(): Any {
        return Handler(Looper.getMainLooper())
    }
}
