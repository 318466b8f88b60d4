package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R

/**
 * The persistent instant-translator notification. Its camera, text and conversation actions open
 * the app at the splash screen with the deep-link extras ("valuee" = camera / tt / conversation,
 * "isFromNotification") that MainActivity.onCreate routes.
 */
class NotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Your Channel Name", NotificationManager.IMPORTANCE_HIGH))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_dash_instant)
            .setContentTitle(getString(R.string.instant_translator))
            .setOngoing(true)
            .setContentIntent(actionIntent("tt", 1))
            .addAction(0, "Camera", actionIntent("camera", 2))
            .addAction(0, "Text", actionIntent("tt", 3))
            .addAction(0, "Conversation", actionIntent("conversation", 4))
            .build()
        startForeground(NOTIFICATION_ID, notification)
        return START_STICKY
    }

    private fun actionIntent(value: String, requestCode: Int): PendingIntent {
        val args = Bundle().apply {
            putString("valuee", value)
            putBoolean("isFromNotification", true)
        }
        return NavDeepLinkBuilder(this)
            .setGraph(R.xml.nav_graph)
            .setDestination(R.id.splashFragment)
            .setArguments(args)
            .createTaskStackBuilder()
            .getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
    }

    companion object {
        const val CHANNEL_ID = "static_notification_channel"
        const val NOTIFICATION_ID = 1001
    }
}
