package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import app.ui.binding.ExpandedOverlayBinding;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.overlay.OverlayService;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubs.server.TranslationServer;

/**
 * The chat translator bubble (OverlayService) as a user meets it once the overlay permission is
 * granted: the bubble appears, a tap expands it, "hello" is translated to Spanish by the local
 * translation server, and the result opens in the app through MainActivity's "translated_text" route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OverlayServiceTest {
    private static TranslationServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TranslationServer.start();
    }

    // The server stays up: translation.KoinHelper.api keeps the first URL it read for the whole run,
    // so a stopped server would fail the later test classes that translate.

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ServiceController<OverlayService> startBubble(String target) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        app.getSharedPreferences("PhotoTranslator_VisioRob", 0).edit()
                .putString("SOURCE_LANGUAGE_CODE", "en").putString("TARGET_LANGUAGE_CODE", target).commit();
        ServiceController<OverlayService> controller =
                Robolectric.buildService(OverlayService.class, new Intent(app, OverlayService.class)).create().startCommand(0, 1);
        idle();
        return controller;
    }

    private static List<View> windows(OverlayService service) {
        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    private static ExpandedOverlayBinding typeAndTranslate(OverlayService service, String text) throws Exception {
        windows(service).get(0).performClick();
        idle();
        ExpandedOverlayBinding expanded = service.bindingExpanded;
        assertEquals(2, windows(service).size());
        assertFalse(expanded.translateButton.isEnabled());
        expanded.sourceInput.setText(text);
        idle();
        assertTrue(expanded.translateButton.isEnabled());
        assertEquals(View.VISIBLE, expanded.clearButton.getVisibility());
        expanded.translateButton.performClick();
        for (int i = 0; i < 100 && service.getChatModel().isLoading().getValue(); i++) {
            Thread.sleep(100);
            idle();
        }
        idle();
        return expanded;
    }

    @Test
    public void bubbleTranslatesHelloToSpanishAndOpensTheResultInTheApp() throws Exception {
        OverlayService service = startBubble("es").get();
        assertEquals(1, windows(service).size());

        ExpandedOverlayBinding expanded = typeAndTranslate(service, "hello");
        assertEquals("hola", expanded.resultText.getText().toString());
        assertEquals(View.VISIBLE, expanded.resultText.getVisibility());

        expanded.sendButton.performClick();
        idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("translated_text", opened.getStringExtra("valuee"));
        assertEquals("hola", opened.getStringExtra("translated_text"));
        assertTrue(opened.getComponent().getClassName().endsWith(".activities.MainActivity"));
        assertEquals(1, windows(service).size());
    }

    @Test
    public void failedTranslationShowsNoResultAndStoppingRemovesTheBubble() throws Exception {
        ServiceController<OverlayService> controller = startBubble("xx");
        OverlayService service = controller.get();

        ExpandedOverlayBinding expanded = typeAndTranslate(service, "hello");
        assertEquals(View.GONE, expanded.resultText.getVisibility());
        assertTrue(service.getChatModel().getErrorMessage().getValue() != null);

        controller.destroy();
        assertEquals(0, windows(service).size());
    }

    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }
}
