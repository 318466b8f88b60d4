package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.app.text_extract_ai.ExtractedData;
import com.app.text_extract_ai.TextExtractorAi;
import com.app.text_extract_ai.enums.RecognitionTextLanguage;
import com.app.text_extract_ai.listener.ImageProcessListener;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.server.VisionServer;

/**
 * Text extraction in the priority order the caller sets (TextExtractorAi.requestTextExtractionFromImage):
 * Google Vision and Azure Vision answered by the local VisionServer, ML Kit by its tesseract stand-in,
 * the ML path alone when offline, and an image without text ending in empty content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrExtractionTest {
    private static VisionServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = VisionServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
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

    private static Object extract(Bitmap bitmap, boolean online, String... prior) throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Object[] result = new Object[1];
        CountDownLatch done = new CountDownLatch(1);
        TextExtractorAi.Companion.requestTextExtractionFromImage(activity, bitmap, "westeurope", prior,
                RecognitionTextLanguage.LANGUAGE_LATIN, "google-key", "azure-key", "westeurope", 90,
                new ImageProcessListener() {
                    @Override
                    public void onProcessingSuccess(ExtractedData extractedData) {
                        result[0] = extractedData;
                        done.countDown();
                    }

                    @Override
                    public void onProcessingError(String error) {
                        result[0] = error;
                        done.countDown();
                    }
                });
        for (int i = 0; i < 600 && !done.await(100, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    @Test
    public void googleFirstReadsTheText() throws Exception {
        ExtractedData data = (ExtractedData) extract(image("HELLO WORLD"), true, "google", "azure", "ml");
        assertEquals("google", data.getSource());
        assertTrue(data.getContent(), data.getContent().contains("HELLO WORLD"));
        assertEquals(1, data.getPages().get(0).getParas().size());
    }

    @Test
    public void azureFirstReadsTheText() throws Exception {
        ExtractedData data = (ExtractedData) extract(image("GOOD MORNING"), true, "azure", "google", "ml");
        assertEquals("azure", data.getSource());
        assertTrue(data.getContent(), data.getContent().contains("GOOD MORNING"));
    }

    @Test
    public void offlineUsesOnDeviceRecognition() throws Exception {
        ExtractedData data = (ExtractedData) extract(image("OPEN THE DOOR"), false, "google", "azure", "ml");
        assertEquals("ml", data.getSource());
        assertTrue(data.getContent(), data.getContent().contains("OPEN THE DOOR"));
    }

    @Test
    public void imageWithoutTextEndsEmpty() throws Exception {
        Object result = extract(image(""), true, "google", "ml", "azure");
        assertTrue(String.valueOf(result), result instanceof ExtractedData && ((ExtractedData) result).getContent().isEmpty());
    }

    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }
}
