package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import veltelix.app.events.ReturnCheckWorker;

/** Background (job 27): the app going to the background enqueues the return-check worker and stores the background time. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (a package no class lives in makes its configuration distinct): ProcessLifecycleOwner,
// androidx.startup and WorkManager keep static state, bound to the first Application of a shared sandbox.
@Config(instrumentedPackages = "fresh.process.returncheck")
public class ReturnCheckOnStopTest {
    @Before public void work() {
        AppLauncher.prepare(); // androidx.startup starts WorkManager, as on a device
    }

    @After public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test public void goingToBackgroundEnqueuesReturnCheck() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // ProcessLifecycleOwner sends ON_STOP after 700 ms
        Context context = RuntimeEnvironment.getApplication();
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosByTag(ReturnCheckWorker.class.getName()).get();
        assertEquals(1, work.size());
        assertTrue(context.getSharedPreferences("ReturnCheckPrefs", 0).getLong("lastBackgroundTime", 0L) > 0L);
    }
}
