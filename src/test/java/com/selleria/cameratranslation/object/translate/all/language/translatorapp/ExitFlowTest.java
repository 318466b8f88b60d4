package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.navigation.NavController;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Back from home (2131362341) goes through the exit interstitial (ads stand-in) to the exit screen
 * (ExitAppFragment, 2131361814); its buttons go back home or close the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {
    private static final int HOME = 2131362341;
    private static final int EXIT = 2131361814;

    private MainActivity activity;

    private static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences("PhotoTranslator_VisioRob", Context.MODE_PRIVATE);
    }

    @Before
    public void returningUser() {
        AppLauncher.returningUser().commit();
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        MainActivity.featureCardPending = true;
        System.clearProperty("remoteconfig.file");
    }

    private void launchHome() {
        AppLauncher.prepare();
        activity = AppLauncher.startFromLauncher();
        settle();
        assertEquals(HOME, current());
    }

    private int current() {
        NavController controller = activity.navController;
        return controller.getCurrentDestination().getId();
    }

    private void settle() {
        int start = current();
        AppLauncher.await(() -> current() != start);
    }

    private void back() {
        activity.onBackPressed();
        settle();
    }

    private void click(int viewId) {
        activity.findViewById(viewId).performClick();
        settle();
    }

    @Test
    public void backFromHomeShowsExitScreenAndItsButtonsWork() {
        launchHome();
        back();
        assertEquals(EXIT, current());
        click(R.id.exitBackText);
        assertEquals(HOME, current());

        back();
        assertEquals(EXIT, current());
        click(R.id.continueAnimation);
        assertEquals(HOME, current());

        back();
        assertEquals(EXIT, current());
        activity.findViewById(R.id.exitText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void featureCardFlowShowsOneUnseenCardBeforeTheExitScreen() throws Exception {
        AppLauncher.remoteConfig("Feature_Card_Flow", "3");
        launchHome();
        back();
        // The first back press only shows the next unseen feature sheet.
        assertEquals(HOME, current());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
        sheet.dismiss();
        back();
        assertEquals(EXIT, current());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void featureCardFlowWithEveryCardSeenGoesStraightToExit() throws Exception {
        AppLauncher.remoteConfig("Feature_Card_Flow", "3");
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : new String[] {"OfflineConversation", "MagicChatTranslation", "Dictionary", "ChatTranslator", "SpotLight"}) {
            editor.putBoolean("Feature_Seen_" + key, true);
        }
        editor.commit();
        launchHome();
        back();
        assertEquals(EXIT, current());
    }
}
