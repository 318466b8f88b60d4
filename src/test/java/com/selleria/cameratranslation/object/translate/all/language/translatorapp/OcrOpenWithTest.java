package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FavouriteAdapter;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.Camera;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveFavorites;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import stubs.server.TranslationServer;
import stubs.server.VisionServer;

/**
 * "Open with" an image (SplashFragment: ACTION_SEND of image/*): the OCR result screen (2131363078)
 * reads the text (tesseract) and draws apertium's Spanish over the photo; an image without text ends
 * in the screen's "No text found" path instead. From home, the camera screen binds the device's back
 * camera, and a photo picked from its gallery is read, saved and opened again from History and
 * Favourites.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrOpenWithTest {
    private static final int OCR_RESULT = 2131363078, CAMERA = 2131363077, GALLERY = 2131362498, HISTORY = 2131361830, FAVOURITE = 2131361821;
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

    /** The device's media store as the gallery reads it: one image, the last one written by image(). */
    public static class MediaStoreProvider extends ContentProvider {
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "bucket_display_name"});
            cursor.addRow(new Object[]{path, "Camera"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The device's back camera (camera2), with the stream sizes CameraX picks its preview and still sizes from. */
    private static void backCamera() throws Exception {
        Class<?> sc = Class.forName("android.hardware.camera2.params.StreamConfiguration");
        Class<?> scd = Class.forName("android.hardware.camera2.params.StreamConfigurationDuration");
        Constructor<?> config = sc.getDeclaredConstructor(int.class, int.class, int.class, boolean.class);
        Constructor<?> duration = scd.getDeclaredConstructor(int.class, int.class, int.class, long.class);
        int[] formats = {0x22, 0x21, 0x23}; // private (preview), JPEG, YUV
        int[][] sizes = {{320, 240}, {640, 480}, {1280, 720}};
        Object configs = Array.newInstance(sc, 9), durations = Array.newInstance(scd, 9), stalls = Array.newInstance(scd, 9);
        for (int i = 0; i < 9; i++) {
            int f = formats[i % 3], w = sizes[i / 3][0], h = sizes[i / 3][1];
            Array.set(configs, i, config.newInstance(f, w, h, false));
            Array.set(durations, i, duration.newInstance(f, w, h, 33333333L));
            Array.set(stalls, i, duration.newInstance(f, w, h, 0L));
        }
        StreamConfigurationMap map = null;
        for (Constructor<?> c : StreamConfigurationMap.class.getDeclaredConstructors()) {
            if (c.getParameterCount() != 19) continue;
            Object[] a = new Object[19];
            a[0] = configs; a[1] = durations; a[2] = stalls;
            for (int i = 3; i < 16; i++) a[i] = Array.newInstance(c.getParameterTypes()[i].getComponentType(), 0);
            a[17] = false; a[18] = true;
            c.setAccessible(true);
            map = (StreamConfigurationMap) c.newInstance(a);
        }
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map);
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new android.graphics.Rect(0, 0, 1280, 720));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", characteristics);
    }

    /** A returning user (Spanish target) who allowed the camera taps home's camera button. */
    private static MainActivity openCamera() throws Exception {
        AppLauncher.prepare();
        AppLauncher.returningUser().putString("TARGET_COUNTRY_CODE", "ES").putString("TARGET_LANGUAGE_CODE", "es")
                .putString("TARGET_LANGUAGE_NAME", "Spanish").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
        backCamera();
        MainActivity activity = HistoryTest.openHome();
        activity.findViewById(R.id.btnCamera).performClick();
        AppLauncher.await(() -> destination(activity) == CAMERA);
        assertEquals(CAMERA, destination(activity));
        return activity;
    }

    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Without CameraX's configuration provider in the manifest, starting the camera throws. */
    @Test
    public void cameraScreenBindsTheBackCamera() throws Exception {
        MainActivity activity = openCamera();
        Fragment camera = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof Camera).findFirst().get();
        AppLauncher.await(() -> {
            try {
                return field(camera, "boundCamera") != null && field(camera, "imageCapture") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(field(camera, "boundCamera") != null);
    }

    private static int photoRows(MainActivity activity) {
        try (Cursor c = SaveDataDB.getInstance(activity).getOpenHelper().getWritableDatabase().query("SELECT COUNT(*) FROM SaveHistory")) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** The row of a list that holds the given view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void galleryPhotoIsReadSavedAndOpenedFromHistoryAndFavourites() throws Exception {
        MediaStoreProvider.path = image("GOOD MORNING").getPath();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MainActivity activity = openCamera();
        activity.findViewById(R.id.thumbnail).performClick();
        AppLauncher.await(() -> destination(activity) == GALLERY && activity.findViewById(R.id.itemsRecycler) != null
                && ((RecyclerView) activity.findViewById(R.id.itemsRecycler)).getChildCount() > 0);
        ((RecyclerView) activity.findViewById(R.id.itemsRecycler)).getChildAt(0).performClick();
        for (int i = 0; i < 3 && !settled(result(activity)); i++) AppLauncher.await(() -> settled(result(activity)));
        assertTrue(result(activity).extractedData.getContent().contains("GOOD MORNING"));
        AppLauncher.await(() -> photoRows(activity) == 1);
        assertEquals(1, photoRows(activity));

        // History lists it with its photo; opening it shows the saved texts again, without a second entry.
        HistoryTest.openHistory(activity);
        ImageView thumbnail = (ImageView) HistoryShareTest.find(activity.findViewById(R.id.historyList), 2131362362);
        AppLauncher.await(() -> thumbnail.getDrawable() != null);
        assertNotNull(thumbnail.getDrawable());
        row(thumbnail).performClick();
        AppLauncher.await(() -> result(activity) != null && result(activity).textGraphicTranslated != null);
        StringBuilder translated = new StringBuilder();
        for (TextContent content : result(activity).translatedContent) translated.append(content.getTranslated_content());
        assertTrue(translated.toString(), translated.toString().toLowerCase().contains("buenos"));
        assertNotNull(result(activity).bitmap);

        // Made a favourite from its menu, it opens from Favourites on the same screen.
        HistoryTest.openHistory(activity);
        HistoryShareTest.find(activity.findViewById(R.id.historyList), 2131362539).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HistoryShareTest.choose(R.id.favourite);
        activity.navController.navigate(FAVOURITE);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView favourites = activity.findViewById(R.id.recyclerView2);
        AppLauncher.await(() -> favourites.getAdapter() != null && ((FavouriteAdapter) favourites.getAdapter()).items.stream().anyMatch(i -> i instanceof SaveFavorites));
        FavouriteAdapter adapter = (FavouriteAdapter) favourites.getAdapter();
        int position = 0;
        while (!(adapter.items.get(position) instanceof SaveFavorites)) position++;
        favourites.measure(0, 0); favourites.layout(0, 0, 480, 4000);
        favourites.getLayoutManager().findViewByPosition(position).performClick();
        AppLauncher.await(() -> result(activity) != null && result(activity).textGraphicTranslated != null);
        assertEquals(OCR_RESULT, destination(activity));
        assertTrue(String.valueOf(result(activity).extractedData), result(activity).extractedData.getContent().contains("GOOD MORNING"));
        assertEquals(1, photoRows(activity));
    }
}
