package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.history.DataShareViewModel;

import com.app.text_extract_ai.data_objs.TextContent;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.VisionServer;

/**
 * The OCR result screen (OcrResultFragment) on its own, as the camera, gallery/crop and "open with"
 * hand it a photo through DataShareViewModel: it reads the text (tesseract behind the vision
 * stand-ins) and draws its Spanish translation (apertium) over the photo; a photo without text
 * ends in its "No text found" path. Screen-to-screen flows from MainActivity are in OcrOpenWithTest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrResultScreenTest {
    private static VisionServer vision;

    @BeforeClass
    public static void startServers() throws Exception {
        vision = VisionServer.start();
    }

    @AfterClass
    public static void stopServers() {
        vision.stop();
    }

    /** Each test gets a new Application, which starts Koin again. */
    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static Bitmap image(String text) {
        Bitmap bitmap = Bitmap.createBitmap(900, 220, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(72);
        canvas.drawText(text, 40, 140, paint);
        return bitmap;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        AppLauncher.await(condition);
    }

    private static OcrResultFragment show(Bitmap photo) {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
                "com.selleria.cameratranslation.object.translate.all.language.translatorapp.androidx-startup");
        if (com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new com.google.firebase.FirebaseOptions.Builder()
                    .setApplicationId("1:0:android:0").setApiKey("x").setProjectId("p").build());
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("PhotoTranslator_VisioRob", Context.MODE_PRIVATE).edit()
                .putString("TARGET_COUNTRY_CODE", "ES").putString("TARGET_LANGUAGE_CODE", "es")
                .putString("TARGET_LANGUAGE_NAME", "Spanish").commit();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ViewModelProvider(activity).get(DataShareViewModel.class).setSharedImage(photo);
        OcrResultFragment fragment = new OcrResultFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void photoWithTextShowsItsSpanishTranslation() throws Exception {
        OcrResultFragment fragment = show(image("GOOD MORNING"));
        await(() -> !fragment.translatedContent.isEmpty());
        assertTrue(String.valueOf(fragment.extractedData), fragment.extractedData.getContent().contains("GOOD MORNING"));
        StringBuilder translated = new StringBuilder();
        for (TextContent content : fragment.translatedContent) translated.append(content.getTranslated_content());
        assertTrue(translated.toString(), translated.toString().toLowerCase().contains("buenos"));
        assertTrue(fragment.textGraphicTranslated != null);
    }

    @Test
    public void photoWithoutTextDrawsNoTranslation() throws Exception {
        OcrResultFragment fragment = show(image(""));
        await(() -> fragment.extractedData != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", fragment.extractedData.getContent().trim());
        assertTrue(fragment.translatedContent.isEmpty());
        assertEquals("No text found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
