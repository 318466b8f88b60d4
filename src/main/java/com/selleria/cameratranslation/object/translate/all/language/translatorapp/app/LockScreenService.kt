/*
 * Keeps a screen-state broadcast receiver registered for as long as this started service lives,
 * and offers a check for whether the lock screen activity is on top. onCreate registers a
 * ScreenStateReceiver for screen-off and user-present broadcasts and onDestroy unregisters that
 * same instance. onBind returns null, so the service can only be started, not bound.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.LockScreenWallpaper.Service

import receivers.ScreenStateReceiver

import android.app.ActivityManager
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.util.Log

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.LockScreenWallpaper.LockScreenActivity

class LockScreenService : Service() {
    lateinit var screenReceiver: ScreenStateReceiver

    override fun onCreate() {
        super.onCreate()
        // Create and register the screen state receiver
        screenReceiver = ScreenStateReceiver(this)
        // Screen-off is delivered only to receivers registered at runtime, which is why
        // registration happens in code while the service runs.
        val filter = IntentFilter(Intent.ACTION_SCREEN_OFF).apply {
            addAction(Intent.ACTION_USER_PRESENT)
        }
        registerReceiver(screenReceiver, filter)
        Log.d("LockScreenService", "Broadcast receiver registered for screen on and user present actions")
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(screenReceiver)
        Log.d("LockScreenService", "Broadcast receiver unregistered")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        /**
         * True only when this app's process is in the foreground and the class name of the top
         * activity in the most recent task equals LockScreenActivity; getRunningTasks(1) looks at
         * just one task.
         */
        fun isLockScreenShowing(context: LockScreenService): Boolean {
            val activityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val runningAppProcesses = activityManager.runningAppProcesses
            for (processInfo in runningAppProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName == context.packageName) {
                    for (activityName in activityManager.getRunningTasks(1).mapNotNull { it.topActivity?.className }) {
                        if (activityName == LockScreenActivity::class.java.name) {
                            return true
                        }
                    }
                }
            }

            return false
        }
    }
}
