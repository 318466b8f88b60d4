package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import org.robolectric.RuntimeEnvironment;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start routes, through the real Application and MainActivity launched as the launcher does.
 * Destination ids are the ones the code navigates with: splash 2131363317, app language
 * 2131362096, about/welcome 2131361898, onboarding pager 2131363097, dashboard (home) 2131362341.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRoutesTest {
    private static final int SPLASH = 2131363317;
    private static final int APP_LANGUAGE = 2131362096;
    private static final int ABOUT_US = 2131361898;
    private static final int ONBOARDING = 2131363097;
    private static final int HOME = 2131362341;

    /** The app's own preferences file (SharedPreference). */
    private static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences("PhotoTranslator_VisioRob", Context.MODE_PRIVATE);
    }

    /** Each test gets a new Application, which starts Koin again. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static MainActivity launch() {
        AppLauncher.prepare();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Lets the screen's timers and the ad stand-ins' callbacks run until the destination changes.
     * The splash countdown ticks on a real background thread (one tick a second), so real time
     * passes as well as the main looper's clock.
     */
    private static void settle(MainActivity activity) {
        int start = current(activity);
        for (int i = 0; i < 250 && current(activity) == start; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static int current(MainActivity activity) {
        NavController controller = activity.navController;
        return controller.getCurrentDestination().getId();
    }

    private static void click(MainActivity activity, int viewId) {
        View view = activity.findViewById(viewId);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void firstRunShowsSplashThenTheFirstOnboardingScreen() {
        MainActivity activity = launch();
        assertEquals(SPLASH, current(activity));
        settle(activity);
        assertEquals(APP_LANGUAGE, current(activity));
    }

    @Test
    public void onboardingAndAppLanguageReachHome() {
        MainActivity activity = launch();
        settle(activity);
        assertEquals(APP_LANGUAGE, current(activity));
        click(activity, R.id.animationView);
        settle(activity);
        assertEquals(ABOUT_US, current(activity));
        click(activity, R.id.lottieAnimation);
        settle(activity);
        assertEquals(ONBOARDING, current(activity));
        // The pager's next button moves page by page; the start button on the last page leaves
        // for home once its interstitial step is over.
        for (int i = 0; i < 6; i++) {
            click(activity, R.id.nextText);
        }
        click(activity, R.id.continueAnimation);
        settle(activity);
        assertEquals(HOME, current(activity));
    }

    @Test
    public void laterRunGoesFromSplashStraightHome() {
        // As after onboarding: sessions counted past the first, screens shown only in the first one.
        prefs().edit()
                .putInt("UserAppOpenSession", 3)
                .putInt("App_language", 1)
                .putInt("Welcome_screen", 1)
                .putInt("My_language", 1)
                .putInt("Onboarding", 1)
                .commit();
        MainActivity activity = launch();
        assertEquals(SPLASH, current(activity));
        settle(activity);
        assertEquals(HOME, current(activity));
    }

    @Test
    public void premiumGoesFromSplashStraightHome() {
        prefs().edit().putBoolean("INAPP_Purchase", true).commit();
        MainActivity activity = launch();
        settle(activity);
        assertEquals(HOME, current(activity));
    }
}
