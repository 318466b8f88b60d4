package com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.NotificationService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Every broadcast starts NotificationService. Under background-execution limits,
        // startService can throw IllegalStateException.
        Intent serviceIntent = new Intent(context, NotificationService.class);
        context.startService(serviceIntent);
    }
}
