package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.Adapters.LockScreen;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.LockScreenActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.Service.LockScreenService;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import lockscreen.WordListAdapter;

import stubs.server.DictionaryServer;
import stubs.server.WallpaperServer;

/**
 * Lock-screen word (job 21), from the launcher: the remote config's words and the wallpaper host's
 * images reach the lock screen shown after screen-off and unlock; "Look up" opens the dictionary on
 * the word of its own page.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenWordTest {
    @Test public void firstConfigWordShowsOnTheLockScreenAndLookUpOpensItsMeanings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WallpaperServer wallpapers = WallpaperServer.start();
        DictionaryServer dictionary = DictionaryServer.start();
        try {
            AppLauncher.prepare();
            // What the device does at start: the manifest's providers are created with the application.
            Robolectric.setupContentProvider(com.preference.provider.PreferenceProvider.class,
                    "com.selleria.cameratranslation.object.translate.all.language.translatorapp.preferenceprovider");
            MainActivity main = AppLauncher.startFromLauncher();
            File wallpaper = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "wallpaper1.webp");
            // A first run reaches the app-language screen, which starts the lock-screen service and the wallpaper fetch.
            assertTrue(AppLauncher.await(() -> main.navController.getCurrentDestination().getId() == 2131362096
                    && wallpaper.exists() && !SharedPreference.getString("wallpaper_images_content", "").isEmpty()));
            // Other services the start launched (e.g. the task monitor) may come first.
            Intent service = shadowOf(app).getNextStartedService();
            while (service != null && !LockScreenService.class.getName().equals(service.getComponent().getClassName())) {
                service = shadowOf(app).getNextStartedService();
            }
            assertNotNull(service);
            Robolectric.buildService(LockScreenService.class, service).create();

            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            while (started != null && !LockScreenActivity.class.getName().equals(started.getComponent().getClassName())) {
                started = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(started);
            LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, started).setup().get();
            assertEquals("Serendipity", word(page(lock, 0)));
            // A swipe to the next page and back: the first page keeps its word.
            assertEquals("Ephemeral", word(page(lock, 1)));
            View first = page(lock, 0);
            assertEquals("Serendipity", word(first));
            // A tap on the wallpaper draws another of the page's words; on this one-word page the
            // next tap's draw must still return (it ran on the main thread, so a spin froze the screen).
            first.findViewById(2131362560).performClick();
            WordListAdapter words = (WordListAdapter) lock.binding.viewPager.getAdapter();
            Thread nextTap = new Thread(() -> words.randomPair((LockScreen) words.screens.get(0)));
            nextTap.setDaemon(true);
            nextTap.start();
            nextTap.join(5000);
            assertFalse(nextTap.isAlive());
            assertEquals("Serendipity", word(first));
            first.findViewById(R.id.buttonView).performClick();
            Intent open = shadowOf(lock).getNextStartedActivity();
            assertEquals("Serendipity", open.getStringExtra("data"));
            assertTrue(lock.isFinishing());

            MainActivity opened = Robolectric.buildActivity(MainActivity.class, open).setup().get();
            assertTrue(AppLauncher.await(() -> opened.navController.getCurrentDestination().getId() == 2131362377
                    && opened.findViewById(R.id.wordRecyclerView).getVisibility() == View.VISIBLE));
            RecyclerView meanings = opened.findViewById(R.id.wordRecyclerView);
            meanings.measure(0, 0); meanings.layout(0, 0, 480, 4000);
            View header = meanings.getLayoutManager().findViewByPosition(0);
            assertEquals("Serendipity", ((TextView) header.findViewById(R.id.wordText)).getText().toString());
            assertEquals(2, meanings.getAdapter().getItemCount()); // header + noun
        } finally {
            wallpapers.stop();
            dictionary.stop();
        }
    }

    /** Turns the lock screen's pager to the page and returns that page's row. */
    private static View page(LockScreenActivity lock, int position) {
        lock.binding.viewPager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = (RecyclerView) ((ViewGroup) lock.binding.viewPager).getChildAt(0);
        pages.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 480, 800);
        return pages.getLayoutManager().findViewByPosition(position);
    }

    private static String word(View row) {
        return ((TextView) row.findViewById(R.id.wordView)).getText().toString();
    }

    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }
}
