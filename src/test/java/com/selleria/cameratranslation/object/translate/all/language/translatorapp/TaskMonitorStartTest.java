package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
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
import org.robolectric.annotation.Config;

/**
 * Background (job 27): when the app comes to the foreground, PhotoTranslation starts the task monitor;
 * when the task is swiped away, the monitor marks the app as not recent and in the background.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (a package no class lives in makes its configuration distinct): ProcessLifecycleOwner and
// androidx.startup keep static state, bound to the first Application of a shared sandbox.
@Config(instrumentedPackages = "fresh.process.taskmonitor")
public class TaskMonitorStartTest {
    @Before public void start() {
        AppLauncher.prepare();
    }

    @After public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test public void foregroundStartsTaskMonitorAndTaskRemovalMarksAppGone() {
        PhotoTranslation app = (PhotoTranslation) RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.getInBackground());
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && (started.getComponent() == null
                || !TaskMonitorService.class.getName().equals(started.getComponent().getClassName()))) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull(started);

        ServiceController<TaskMonitorService> monitor = Robolectric.buildService(TaskMonitorService.class, started).create();
        monitor.get().onTaskRemoved(new Intent());
        assertTrue(app.getInBackground());
        assertFalse(app.getSharedPreferences("ReturnCheckPrefs", 0).getBoolean("isAppRecent", true));
    }
}
