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
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
    private static final int WELCOME = 2131363602;
    private static final int DICTIONARY = 2131362377;
    private static final int OCR_CAMERA = 2131363077;
    private static final int MY_LANGUAGE = 2131361847;

    /** The app's own preferences file (SharedPreference). */
    private static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences("PhotoTranslator_VisioRob", Context.MODE_PRIVATE);
    }

    /**
     * A new process for each test: SharedPreference keeps the preferences object of the first
     * Application in a static field, which would read the previous test's values.
     */
    @Before
    public void newProcess() throws Exception {
        java.lang.reflect.Field field = SharedPreference.class.getDeclaredField("sharedPreference");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Each test gets a new Application, which starts Koin again. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The launcher intent's activity, created but not yet started: the splash is on screen. */
    private static ActivityController<MainActivity> create() {
        AppLauncher.prepare();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(MainActivity.class, intent).create();
    }

    /** Started and resumed, as the launcher goes on; the splash's app-open step runs once started. */
    private static MainActivity show(ActivityController<MainActivity> controller) {
        return controller.start().postCreate(null).resume().visible().get();
    }

    private static MainActivity launch() {
        return show(create());
    }

    /**
     * Lets the screen's timers and the ad stand-ins' callbacks run until the destination is the
     * expected one (or 25 s have passed). Timers may tick on background threads, so real time
     * passes as well as the main looper's clock.
     */
    private static void settle(MainActivity activity, int expected) {
        AppLauncher.await(() -> current(activity) == expected);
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

    /** The start stores remote config's result colours: the extraction, translation and speech parts each under their own keys. */
    @Test
    public void startStoresEachPartOfTheResultColoursUnderItsOwnKeys() {
        launch();
        AppLauncher.await(() -> prefs().getString("speech_word_color", null) != null);
        assertEquals("#000000", prefs().getString("extraction_text_color", null));
        assertEquals("#A1B3C1", prefs().getString("extraction_binding_color", null));
        assertEquals("6", prefs().getString("extraction_corner_radius", null));
        assertEquals("#FFFFFF", prefs().getString("speech_text_color", null));
        assertEquals("#FFD700", prefs().getString("speech_binding_color", null));
        assertEquals("#FFD700", prefs().getString("speech_word_color", null));
    }

    @Test
    public void firstRunShowsSplashThenTheFirstOnboardingScreen() {
        ActivityController<MainActivity> controller = create();
        assertEquals(SPLASH, current(controller.get()));
        MainActivity activity = show(controller);
        settle(activity, APP_LANGUAGE);
        assertEquals(APP_LANGUAGE, current(activity));
    }

    @Test
    public void onboardingAndAppLanguageReachHome() {
        MainActivity activity = launch();
        settle(activity, APP_LANGUAGE);
        assertEquals(APP_LANGUAGE, current(activity));
        click(activity, R.id.animationView);
        settle(activity, ABOUT_US);
        assertEquals(ABOUT_US, current(activity));
        click(activity, R.id.lottieAnimation);
        settle(activity, ONBOARDING);
        assertEquals(ONBOARDING, current(activity));
        // The pager's next button moves page by page; the start button on the last page leaves
        // for home once its interstitial step is over.
        for (int i = 0; i < 6; i++) {
            click(activity, R.id.nextText);
        }
        click(activity, R.id.continueAnimation);
        settle(activity, HOME);
        assertEquals(HOME, current(activity));
    }

    @Test
    public void laterRunGoesFromSplashStraightHome() {
        // As after onboarding: sessions counted past the first, screens shown only in the first one.
        AppLauncher.returningUser().commit();
        ActivityController<MainActivity> controller = create();
        assertEquals(SPLASH, current(controller.get()));
        MainActivity activity = show(controller);
        settle(activity, HOME);
        assertEquals(HOME, current(activity));
    }

    @Test
    public void premiumGoesFromSplashStraightHome() {
        prefs().edit().putBoolean("INAPP_Purchase", true).commit();
        MainActivity activity = launch();
        settle(activity, HOME);
        assertEquals(HOME, current(activity));
    }

    /** The lock-screen wallpaper's word opens the dictionary with that word, past the onboarding. */
    @Test
    public void lockScreenWordOpensTheDictionary() {
        AppLauncher.prepare();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("isFromLock", "isFromLock");
        intent.putExtra("data", "serendipity");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle(activity, DICTIONARY);
        assertEquals(DICTIONARY, current(activity));
        assertEquals("serendipity",
                activity.navController.getCurrentBackStackEntry().getArguments().getString("data"));
    }

    /** The persistent notification's camera shortcut (a navigation deep link's extras) opens the camera. */
    @Test
    public void instantCameraShortcutOpensTheCamera() {
        AppLauncher.prepare();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("valuee", "camera");
        intent.putExtra("android-support-nav:controller:deepLinkExtras", extras);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle(activity, OCR_CAMERA);
        assertEquals(OCR_CAMERA, current(activity));
    }

    /**
     * Remote config turns the app-language screen off: a first run goes from the splash to the
     * welcome screen, and back there opens the onboarding pager.
     */
    @Test
    public void appLanguageTurnedOffFirstRunShowsTheWelcomeScreenAndBackOpensOnboarding() {
        prefs().edit().putInt("App_language", 0).commit();
        MainActivity activity = launch();
        settle(activity, WELCOME);
        assertEquals(WELCOME, current(activity));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ONBOARDING, current(activity));
    }

    /**
     * App language and welcome screens turned off: a first run goes from the splash to the
     * my-language screen, and its continue button opens the onboarding pager as the one next screen.
     */
    @Test
    public void myLanguageContinueOpensOnlyTheOnboardingPager() {
        prefs().edit().putInt("App_language", 0).putInt("Welcome_screen", 0).putInt("My_language", 1).commit();
        MainActivity activity = launch();
        settle(activity, MY_LANGUAGE);
        assertEquals(MY_LANGUAGE, current(activity));
        click(activity, R.id.continueButton);
        settle(activity, ONBOARDING);
        assertEquals(ONBOARDING, current(activity));
        // Back from the pager returns to the my-language screen, not to a home screen pushed in between.
        assertEquals(MY_LANGUAGE, activity.navController.getPreviousBackStackEntry().getDestination().getId());
    }
}
