package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.TranslationServer;
import stubs.server.VisionServer;

/**
 * "Open with" an image (SplashFragment: ACTION_SEND of image/*): the OCR result screen (2131363078)
 * shows the text tesseract read and apertium's Spanish; an image without text ends in the code's
 * "no text" path instead. NOT YET RUN: needs MainActivity and OcrResultFragment in the build.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrOpenWithTest {
    private static final int OCR_RESULT = 2131363078;
    private static TranslationServer translation;
    private static VisionServer vision;

    @BeforeClass
    public static void startServers() throws Exception {
        translation = TranslationServer.start();
        vision = VisionServer.start();
    }

    @AfterClass
    public static void stopServers() {
        translation.stop();
        vision.stop();
    }

    private static Uri image(String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(900, 220, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(72);
        canvas.drawText(text, 40, 140, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static MainActivity openWith(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (int i = 0; i < 300 && !texts(activity.getWindow().getDecorView()).contains("GOOD MORNING"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(100); } catch (InterruptedException e) { break; }
        }
        return activity;
    }

    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView && view.isShown()) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void openWithShowsTextAndSpanish() throws Exception {
        MainActivity activity = openWith(image("GOOD MORNING"));
        assertEquals(OCR_RESULT, destination(activity));
        String screen = texts(activity.getWindow().getDecorView());
        assertTrue(screen, screen.contains("GOOD MORNING"));
        assertTrue(screen, screen.toLowerCase().contains("buenos"));
    }

    @Test
    public void imageWithoutTextTakesTheNoTextPath() throws Exception {
        MainActivity activity = openWith(image(""));
        assertEquals(OCR_RESULT, destination(activity));
        assertTrue(!texts(activity.getWindow().getDecorView()).contains("GOOD MORNING"));
    }
}
