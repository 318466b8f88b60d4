package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;


import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.NotificationReceiver;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The persistent instant notification: the receiver starts it; camera / text / conversation open the app with their deep-link value. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstantNotificationTest {
    @Test
    public void actionsCarryDeepLinkValues() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        new NotificationReceiver().onReceive(app, new Intent());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());

        NotificationService service = Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1).get();
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        String[] expected = {"camera", "tt", "conversation"};
        for (int i = 0; i < 3; i++) {
            Intent open = shadowOf(n.actions[i].actionIntent).getSavedIntents()[0];
            assertEquals("com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity", open.getComponent().getClassName());
            Bundle args = open.getBundleExtra("android-support-nav:controller:deepLinkExtras");
            assertEquals(expected[i], args.getString("valuee"));
            assertTrue(args.getBoolean("isFromNotification"));
        }
    }

    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }
}
