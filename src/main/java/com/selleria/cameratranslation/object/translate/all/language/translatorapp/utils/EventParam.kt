package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.util.Log
import app.analytics.AdTracker

/**
 * Analytics entry point used across the screens; every call hands the event to AdTracker, which
 * sends it to Firebase Analytics off the main thread.
 */
class EventParam {
    companion object {
        @JvmField
        val companion: Companion = this

        @JvmField
        val companionInstance: Companion = this

        @JvmStatic
        fun createInstance(): EventParam = EventParam()

        fun logAnalytic(eventName: String) {
            AdTracker.logEvent(eventName)
        }

        fun logAnalyticScreenNameClass(screenName: String, screenClass: String) {
            AdTracker.logScreenView(screenName, screenClass)
        }

        fun logAnalyticParams(eventName: String, type: String, paramName: String, paramValue: String) {
            Log.d("EventParam", "$type: $eventName")
            AdTracker.logEventWithParams(eventName, Pair(paramName, paramValue))
        }

        fun sendTracking(name: String, vararg params: Pair<String, Any?>) {
            AdTracker.logEventWithParams(name, *params)
        }

        @JvmName("sendTrackingArray")
        fun sendTracking(name: String, params: Array<out Pair<String, Any?>>) {
            AdTracker.logEventWithParams(name, *params)
        }
    }
}
