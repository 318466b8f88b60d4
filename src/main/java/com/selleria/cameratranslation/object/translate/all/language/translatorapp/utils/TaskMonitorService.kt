/*
 * Runs as an Android service that cannot be bound and reacts when the app's task is removed or the
 * service is destroyed. Both of those paths call handleAppRemovedFromRecents. That method marks
 * the PhotoTranslation application as in background and stores isAppRecent as false in
 * AdEventTracker's preferences. The other callbacks only log.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import returncheck.analytics.AdEventTracker

class TaskMonitorService : Service() {
    /**
     * Returning null means clients cannot bind, so the service works only when started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        Log.d("TaskMonitorService", "Service created")
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.d("TaskMonitorService", "Service onUnbind")
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("TaskMonitorService", "Service onDestroy")
        // Repeated calls leave the same state, since the handler only sets fixed values.
        handleAppRemovedFromRecents()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Log.d("TaskMonitorService", "Service onTrimMemory")
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Log.d("TaskMonitorService", "App removed from recent tasks")
        handleAppRemovedFromRecents()
    }

    // Handle actions needed when the app is removed from the recent tasks
    private fun handleAppRemovedFromRecents() {
        // The cast throws ClassCastException if the application class is not PhotoTranslation.
        val app = application as PhotoTranslation
        app.inBackground = true
        // apply() writes asynchronously, so this returns before the flag reaches disk.
        AdEventTracker(app).prefs.edit().putBoolean("isAppRecent", false).apply()
        Log.d("TaskMonitorService", "Handling app removal from recent tasks")
    }
}
