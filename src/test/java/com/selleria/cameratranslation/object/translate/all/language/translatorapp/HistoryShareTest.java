package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.app.text_extract_ai.image_upload.ServerApiCalls;
import com.app.text_extract_ai.image_upload.ServerHost;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.ConstantsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.ShareServer;

/**
 * History (job 18): with two days of history, sharing a photo translation from its row's menu opens the
 * share sheet with its link and puts it on the share backend.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryShareTest {
    private ShareServer server;

    @Before public void start() throws Exception {
        server = ShareServer.start();
    }

    @After public void stop() {
        server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** androidx.startup started WorkManager for the sandbox's first Application; start it again for this one. */
    private static void startWorkManager() throws Exception {
        Class<?> impl = Class.forName("androidx.work.impl.WorkManagerImpl");
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            java.lang.reflect.Field f = impl.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        // The device is online: its network has internet access that the system has validated.
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    }

    static View find(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View v = find(((ViewGroup) view).getChildAt(i), id);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the item of the popup menu that is showing (its list is in a window of its own). */
    static void choose(int itemId) throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object wmg = global.getMethod("getInstance").invoke(null);
        for (String name : (String[]) global.getMethod("getViewRootNames").invoke(wmg)) {
            View list = findList((View) global.getMethod("getRootView", String.class).invoke(wmg, name));
            if (list == null) continue;
            android.widget.ListView menuList = (android.widget.ListView) list;
            for (int i = 0; i < menuList.getAdapter().getCount(); i++) {
                Object item = menuList.getAdapter().getItem(i);
                if (item instanceof android.view.MenuItem && ((android.view.MenuItem) item).getItemId() == itemId) {
                    menuList.performItemClick(null, i, menuList.getAdapter().getItemId(i));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        fail("no popup menu with that item is showing");
    }

    private static View findList(View view) {
        if (view instanceof android.widget.ListView) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View v = findList(((ViewGroup) view).getChildAt(i));
            if (v != null) return v;
        }
        return null;
    }

    @Test public void sharingAPhotoTranslationPutsItOnTheBackend() throws Exception {
        AppLauncher.prepare();
        startWorkManager();
        ConstantsUtils.INSTANCE.setHistoryList(null);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared_photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues v = new ContentValues();
        v.put("time", 42L); v.put("currentDate", "18-12-2026"); v.put("dimission", ""); v.put("key", "en_42");
        v.put("targetLanguage", "English to Spanish"); v.put("Image", photo.getPath()); v.put("detectedText", "hola mundo");
        v.put("share", 0); v.put("cTimeStamp", "18-12-2026"); v.put("extractedData", "{}"); v.put("TextContent", "[]"); v.put("isFav", 0);
        SaveDataDB.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .insert("SaveHistory", SQLiteDatabase.CONFLICT_ABORT, v);

        ContentValues text = new ContentValues();
        text.put("time", 41L); text.put("sourceLang", "English"); text.put("sourceLangModel", "{}"); text.put("sourceText", "thanks");
        text.put("targetLang", "Spanish"); text.put("targetLangModel", "{}"); text.put("targetText", "gracias");
        text.put("cTimeStamp", "17-12-2026"); text.put("isFav", 0);
        SaveDataDB.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .insert("TextTranslationHistory", SQLiteDatabase.CONFLICT_ABORT, text);

        MainActivity activity = HistoryTest.openHome();
        HistoryTest.openHistory(activity);
        View menu = find(activity.findViewById(R.id.historyList), 2131362539); // the photo row's menu icon
        assertNotNull(menu);
        menu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        choose(R.id.share);

        ServerApiCalls api = ServerHost.INSTANCE.getInstance().create(ServerApiCalls.class);
        String all = "";
        for (int i = 0; i < 100 && !all.contains("en_42"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            all = String.valueOf(api.getTemplates("category").execute().body());
        }
        assertTrue(all, all.contains("\"key\":\"en_42\"") && all.contains("hola mundo") && all.contains("\"thumbnail\""));
        android.content.Intent sheet = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_SEND_MULTIPLE, sheet.getAction());
        assertTrue(sheet.getStringExtra(android.content.Intent.EXTRA_TEXT), sheet.getStringExtra(android.content.Intent.EXTRA_TEXT).contains("photo=en_42&language=Spanish"));
    }
}
