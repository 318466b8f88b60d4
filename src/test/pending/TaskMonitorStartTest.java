package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.TaskMonitorService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Background (job 27): when the app comes to the foreground, PhotoTranslation starts the task monitor;
 * when the task is swiped away, the monitor marks the app as not recent and in the background.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskMonitorStartTest {
    /** What the device does before the app's first activity: the androidx.startup provider runs and Firebase starts. */
    @Before public void start() {
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.selleria.cameratranslation.object.translate.all.language.translatorapp.androidx-startup");
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:0:android:0").setApiKey("x").setProjectId("p").build());
        }
    }

    @After public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test public void foregroundStartsTaskMonitorAndTaskRemovalMarksAppGone() {
        PhotoTranslation app = (PhotoTranslation) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.getInBackground());
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(TaskMonitorService.class.getName(), started.getComponent().getClassName());

        ServiceController<TaskMonitorService> monitor = Robolectric.buildService(TaskMonitorService.class, started).create();
        monitor.get().onTaskRemoved(new Intent());
        assertTrue(app.getInBackground());
        assertFalse(app.getSharedPreferences("ReturnCheckPrefs", 0).getBoolean("isAppRecent", true));
    }
}
