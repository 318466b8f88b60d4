package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.app.text_extract_ai.image_upload.ServerApiCalls;
import com.app.text_extract_ai.image_upload.ServerHost;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.DataViewActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.DeepLink;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ShareServer;

/** Job 20: a shared photo translation opens from its link; an unknown key ends in the code's "link data not found". */
@RunWith(RobolectricTestRunner.class)
public class SharedPhotoLinkTest {
    private ShareServer server;

    @Before
    public void start() throws Exception {
        server = ShareServer.start();
    }

    @After
    public void stop() {
        server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The activities the app started, newest last. */
    private static java.util.List<String> started() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Intent i; (i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) out.add(i.getComponent().getClassName());
        }
        return out;
    }

    private static void open(String key) throws Exception {
        AppLauncher.prepare();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://playgooglephototranslator.page.link/app?photo=" + key + "&language=es"));
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        for (int i = 0; i < 50; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(100); }
    }

    @Test
    public void sharedLinkShowsTheSameTranslation() throws Exception {
        // What UploadDataWorker sends for a shared history entry (key "<language>_<id>").
        MediaType text = MediaType.parse("text/plain");
        ServerApiCalls api = ServerHost.INSTANCE.getInstance().create(ServerApiCalls.class);
        api.addTemplate(RequestBody.create("shareLinkData", text), RequestBody.create("en_42", text),
                RequestBody.create("{\"key\":\"en_42\",\"dText\":\"hola\",\"targetLanguage\":\"es\",\"image\":\"\"}", text),
                MultipartBody.Part.createFormData("templateThumbnail", "t.jpg", RequestBody.create(new byte[]{1}, MediaType.parse("image/*")))).execute();
        open("en_42");
        assertEquals("hola", DeepLink.INSTANCE.getDeepLinkHistoryObject().getValue().getDText());
        assertTrue(started().contains(DataViewActivity.class.getName()));
        // The viewer shows the shared translation and asks the backend for the shared data.
        DataViewActivity viewer = Robolectric.buildActivity(DataViewActivity.class).setup().get();
        assertEquals("request for get all shared data", ShadowToast.getTextOfLatestToast());
        androidx.recyclerview.widget.RecyclerView list = viewer.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("hola", ((android.widget.TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void unknownKeyEndsInLinkNotFound() throws Exception {
        open("xx_999");
        assertEquals("link data not found ", ShadowToast.getTextOfLatestToast());
        assertFalse(started().contains(DataViewActivity.class.getName()));
    }
}
