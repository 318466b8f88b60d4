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

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.app.text_extract_ai.data_objs.TextContent;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubs.server.TranslationServer;
import stubs.server.VisionServer;

/**
 * "Open with" an image (SplashFragment: ACTION_SEND of image/*): the OCR result screen (2131363078)
 * reads the text (tesseract) and draws apertium's Spanish over the photo; an image without text ends
 * in the screen's "No text found" path instead.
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

    /** Each test gets a new Application, which starts Koin again. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static MainActivity openWith(Uri uri) {
        AppLauncher.prepare();
        AppLauncher.returningUser().putString("TARGET_COUNTRY_CODE", "ES").putString("TARGET_LANGUAGE_CODE", "es")
                .putString("TARGET_LANGUAGE_NAME", "Spanish").commit();
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppLauncher.await(() -> settled(result(activity)));
        return activity;
    }

    private static boolean settled(OcrResultFragment fragment) {
        return fragment != null && fragment.extractedData != null
                && (!fragment.translatedContent.isEmpty() || fragment.extractedData.getContent().trim().isEmpty());
    }

    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination().getId();
    }

    /** The result screen draws the text it read, and its translation, over the photo. */
    private static OcrResultFragment result(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        if (host == null) return null;
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof OcrResultFragment ? (OcrResultFragment) shown : null;
    }

    @Test
    public void openWithShowsTextAndSpanish() throws Exception {
        MainActivity activity = openWith(image("GOOD MORNING"));
        assertEquals(OCR_RESULT, destination(activity));
        OcrResultFragment fragment = result(activity);
        assertTrue(String.valueOf(fragment.extractedData), fragment.extractedData.getContent().contains("GOOD MORNING"));
        StringBuilder translated = new StringBuilder();
        for (TextContent content : fragment.translatedContent) translated.append(content.getTranslated_content());
        assertTrue(translated.toString(), translated.toString().toLowerCase().contains("buenos"));
    }

    @Test
    public void imageWithoutTextTakesTheNoTextPath() throws Exception {
        MainActivity activity = openWith(image(""));
        assertEquals(OCR_RESULT, destination(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(result(activity).translatedContent.isEmpty());
        assertEquals("No text found", ShadowToast.getTextOfLatestToast());
    }
}
