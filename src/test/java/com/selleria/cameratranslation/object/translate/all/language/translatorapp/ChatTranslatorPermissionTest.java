package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.navigation.Navigation;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.overlay.OverlayService;

import android.content.pm.ActivityInfo;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import stubs.server.TranslationServer;

/**
 * Chat translator screen from the app's start: without the overlay permission "Activate" shows the
 * permission dialog and "Allow" opens ACTION_MANAGE_OVERLAY_PERMISSION for this package; with the
 * permission granted "Activate" starts OverlayService, whose open action, with the app still running, lands a new
 * MainActivity (standard launch mode, so its onCreate routes the extras) on the text translation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTranslatorPermissionTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TranslationServer.start();
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private MainActivity openChatTranslator() {
        AppLauncher.prepare();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.chatFragment);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withoutPermissionActivateAsksForIt() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = openChatTranslator();
        activity.findViewById(R.id.activateButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.allow_permission).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:" + activity.getPackageName(), asked.getDataString());
    }

    @Test
    public void withPermissionActivateStartsTheBubbleWhoseOpenActionReachesTheRunningApp() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = openChatTranslator();
        // Services the start path launched itself (e.g. the lock-screen word service) come first.
        while (shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService() != null) { }
        activity.findViewById(R.id.activateButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OverlayService.class.getName(), started.getComponent().getClassName());

        RuntimeEnvironment.getApplication().getSharedPreferences("PhotoTranslator_VisioRob", 0).edit()
                .putString("SOURCE_LANGUAGE_CODE", "en").putString("TARGET_LANGUAGE_CODE", "es").commit();
        OverlayService bubble = Robolectric.buildService(OverlayService.class, started).create().startCommand(0, 1).get();
        bubble.getChatModel().isExpanded().setValue(true);
        AppLauncher.await(() -> bubble.bindingExpanded != null);
        bubble.bindingExpanded.sourceInput.setText("hello");
        bubble.bindingExpanded.translateButton.performClick();
        AppLauncher.await(() -> "hola".equals(bubble.bindingExpanded.resultText.getText().toString()));
        bubble.bindingExpanded.sendButton.performClick();
        Intent open = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityInfo info = activity.getPackageManager().getActivityInfo(open.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_MULTIPLE, info.launchMode);
        MainActivity second = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        assertTrue(AppLauncher.await(() -> second.navController.getCurrentDestination().getId() == R.id.textTranslationFragment));
    }
}
