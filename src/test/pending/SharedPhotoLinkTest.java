package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.app.text_extract_ai.image_upload.ServerApiCalls;
import com.app.text_extract_ai.image_upload.ServerHost;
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
    }

    @Test
    public void unknownKeyEndsInLinkNotFound() throws Exception {
        open("xx_999");
        assertEquals("link data not found ", ShadowToast.getTextOfLatestToast());
    }
}
