package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavDestination;
import androidx.startup.InitializationProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app the way the launcher does: the Application from the manifest, then MainActivity
 * with ACTION_MAIN + CATEGORY_LAUNCHER. Prints the current nav destination and the visible texts.
 * Run: mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /**
     * What the device does before the launcher intent: the manifest's androidx.startup provider
     * runs, and Firebase starts from its options (google-services values here are placeholders); the VM is named as a
     * device's is.
     */
    public static void prepare() {
        // Retrofit 2.11 picks its platform once, from java.vm.name: "Dalvik" hands callbacks to the main looper.
        System.setProperty("java.vm.name", "Dalvik");
        // SharedPreference keeps the first Application's preferences in a static field; each test has a new one.
        try {
            java.lang.reflect.Field field = com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference.class.getDeclaredField("sharedPreference");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Room's database of the previous test's Application would still be open, with that test's rows.
        com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB previous =
                com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB.instance;
        if (previous != null) {
            Thread clear = new Thread(previous::clearAllTables);
            clear.start();
            try {
                clear.join();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            previous.close();
        }
        com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB.instance = null;
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.selleria.cameratranslation.object.translate.all.language.translatorapp.androidx-startup");
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:0:android:0").setApiKey("x").setProjectId("p").build());
        }
    }

    /** The launcher's start: MainActivity with ACTION_MAIN + CATEGORY_LAUNCHER, created and resumed. */
    public static MainActivity startFromLauncher() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** A later run, onboarding done: the splash goes straight home. The caller adds its own values and commits. */
    public static SharedPreferences.Editor returningUser() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PhotoTranslator_VisioRob", Context.MODE_PRIVATE).edit()
                .putInt("UserAppOpenSession", 3).putInt("App_language", 1).putInt("Welcome_screen", 1)
                .putInt("My_language", 1).putInt("Onboarding", 1);
    }

    /**
     * Remote config as the stand-in's fetch will give it: its values file with one key changed. The
     * caller clears the system property "remoteconfig.file" when done.
     */
    public static void remoteConfig(String key, Object value) throws Exception {
        org.json.JSONObject config = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/com/google/firebase/remoteconfig/remote_config.json")), java.nio.charset.StandardCharsets.UTF_8));
        java.io.File file = java.io.File.createTempFile("remote_config", ".json");
        java.nio.file.Files.write(file.toPath(), config.put(key, value).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", file.getPath());
    }

    /** Runs the main looper (30 s of its time at most), giving background threads time too, until done holds; says whether it holds. */
    public static boolean await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return done.getAsBoolean();
    }

    /** The Application started Koin; the next test class in this JVM gets a new Application. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void launch() {
        prepare();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();

        NavDestination destination = activity.navController == null ? null : activity.navController.getCurrentDestination();
        if (destination == null) {
            System.out.println("Screen: (no destination)");
        } else {
            String idName;
            try {
                idName = activity.getResources().getResourceEntryName(destination.getId());
            } catch (RuntimeException e) {
                idName = String.valueOf(destination.getId());
            }
            System.out.println("Screen: " + destination.getLabel() + " (" + idName + ")");
        }
        System.out.println("Texts:");
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
