package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.LockScreenActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.Service.LockScreenService;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.wallpaper.FetchImagesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import stubs.server.WallpaperServer;

/** Lock-screen word (job 21): screen-off then user-present shows word and wallpaper; tapping opens the dictionary. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenWordTest {
    @Test public void screenOffThenUserPresentShowsWordAndTapOpensDictionary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the device does at start: the manifest's providers are created with the application.
        Robolectric.setupContentProvider(com.preference.provider.PreferenceProvider.class,
                "com.selleria.cameratranslation.object.translate.all.language.translatorapp.preferenceprovider");
        WallpaperServer server = WallpaperServer.start();
        try {
            BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, cont) -> FetchImagesKt.fetchImages(cont));
            File wallpaper = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "wallpaper1.webp");
            for (int i = 0; i < 50 && !wallpaper.exists(); i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
            assertTrue(wallpaper.exists());
        } finally {
            server.stop();
        }
        SharedPreference.putString("wallpaper_images_content",
                "[{\"image\":\"wallpaper1\",\"Titles\":[\"Ephemeral\"],\"Descriptions\":[\"An ephemeral joy.\"]}]");
        Robolectric.buildService(LockScreenService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());

        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, started).setup().get();
        RecyclerView pages = (RecyclerView) ((ViewGroup) lock.binding.viewPager).getChildAt(0);
        pages.measure(0, 0); pages.layout(0, 0, 480, 800);
        android.view.View row = pages.getLayoutManager().findViewByPosition(0);
        assertEquals("Ephemeral", ((TextView) row.findViewById(R.id.wordView)).getText().toString());
        row.findViewById(R.id.buttonView).performClick();
        Intent open = shadowOf(lock).getNextStartedActivity();
        assertEquals("isFromLock", open.getStringExtra("isFromLock"));
        assertEquals("Ephemeral", open.getStringExtra("data"));
        assertTrue(lock.isFinishing());
    }

    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }
}
