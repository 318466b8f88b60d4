package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import app.tts.TextToSpeechManager;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SynthesizeApiClient;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.TranslationServer;
import translation.Companion;
import translation.TranslationCallback;

/** Jobs 7/11/22 below the screens: the code's gtx call and Cloud TTS call against the local stubs, and the speech rules. */
@RunWith(RobolectricTestRunner.class)
public class TextTranslationServicesTest {
    @BeforeClass
    public static void startStubs() throws Exception {
        TranslationServer.start();
    }

    /** Each test gets a new Application, which starts Koin again. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Retrofit hands the answer to the main looper; run it until a result comes. */
    private static String await(AtomicReference<String> result) throws InterruptedException {
        for (int i = 0; i < 600 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return result.get();
    }

    private static String translate(String sl, String tl, String text) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        Companion.translateWithGoogle(sl, tl, text, new TranslationCallback() {
            public void getApiTranslatedText(String translated) { result.set("ok:" + translated); }
            public void errorMessage(String message) { result.set("error:" + message); }
        });
        return await(result);
    }

    @Test
    public void goodMorningEnglishToSpanishComesBackInApertiumsSpanish() throws Exception {
        assertEquals("ok:buenos días", translate("en", "es", "good morning").trim());
    }

    @Test
    public void aPairWithoutTranslationGivesTheCodesErrorMessage() throws Exception {
        assertEquals("error:No Translation available.", translate("en", "ja", "good morning"));
    }

    @Test
    public void cloudSpeechWritesTheStubsAudio() throws Exception {
        AtomicReference<String> path = new AtomicReference<>();
        SynthesizeApiClient.Companion.makeSynthesizeRequest("buenos días", "es", RuntimeEnvironment.getApplication(),
                "es-ES-Standard-A", path::set);
        byte[] audio = Files.readAllBytes(Paths.get(await(path)));
        assertEquals("RIFF", new String(audio, 0, 4, "US-ASCII"));
    }

    @Test
    public void speakingTheSameTextAgainStopsIt() {
        TextToSpeechManager.tts = new TextToSpeech(RuntimeEnvironment.getApplication(), TextToSpeechManager.INSTANCE);
        TextToSpeechManager.INSTANCE.onInit(TextToSpeech.SUCCESS);
        boolean[] done = {false};
        TextToSpeechManager.speak("Buenos días", "es", () -> { done[0] = true; return null; });
        assertEquals("Buenos días", shadowOf(TextToSpeechManager.tts).getLastSpokenText());
        assertEquals("Buenos días", TextToSpeechManager.speakingState.getValue());
        TextToSpeechManager.speak("Buenos días", "es", null);
        assertNull(TextToSpeechManager.speakingState.getValue());
        assertTrue(shadowOf(TextToSpeechManager.tts).isStopped());
        TextToSpeechManager.speak("Hola", "", () -> { done[0] = true; return null; });
        assertTrue(done[0]);
    }
}
