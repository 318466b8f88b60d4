package com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.NotificationService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Every broadcast starts NotificationService as a foreground service (it calls
        // startForeground), so background-execution limits do not refuse the start.
        Intent serviceIntent = new Intent(context, NotificationService.class);
        ContextCompat.startForegroundService(context, serviceIntent);
    }
}
