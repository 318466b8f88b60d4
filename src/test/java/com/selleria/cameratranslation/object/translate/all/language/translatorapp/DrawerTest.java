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
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.core.view.GravityCompat;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.LanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Helper;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 26: from home (launcher intent, splash, home) the menu button opens MainActivity's drawer; its share item opens
 * the share sheet with the store link, rate us shows the rating dialog whose five stars open the store listing, and
 * privacy policy opens the policy page (DrawerItemClickListener kinds 4, 5 and 0).
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private static final int HOME = 2131362341;
    private MainActivity activity;

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PhotoTranslator_VisioRob", Context.MODE_PRIVATE);
    }

    @Before
    public void openHome() throws Exception {
        // A new process: Helper keeps "a share is under way" for 3 s in a static field, which an earlier test's
        // share in this JVM may have left set (its reset was posted to that test's looper).
        java.lang.reflect.Field sharing = Helper.class.getDeclaredField("isSharing");
        sharing.setAccessible(true);
        sharing.set(null, false);
        AppLauncher.returningUser().commit();
        AppLauncher.prepare();
        activity = AppLauncher.startFromLauncher();
        AppLauncher.await(() -> current() == HOME);
        assertEquals(HOME, current());
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private int current() {
        return activity.navController.getCurrentDestination().getId();
    }

    private void tapInDrawer(int itemId) {
        activity.findViewById(R.id.btnMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void shareRateAndPrivacyOpenWhatTheySay() {
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        tapInDrawer(R.id.shareAppLayout);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        tapInDrawer(R.id.rateUsLayout);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertNotNull(rating);
        assertTrue(rating.isShowing());
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(5f);
        rating.findViewById(R.id.btnYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertNotNull(market);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
        assertFalse(rating.isShowing());

        tapInDrawer(R.id.privacyPolicyLayout);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertNotNull(privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_url), privacy.getDataString());
        assertEquals(HOME, current());
    }

    /** Job 4's drawer: the version label, app language picked and applied as from home, and night mode on and off (stored and applied). */
    @Test
    public void versionAppLanguageAndNightMode() throws Exception {
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.versionText)).getText().toString());

        tapInDrawer(R.id.appLanguageLayout);
        AppLauncher.await(() -> current() == 2131362096);
        assertEquals(2131362096, current());
        RecyclerView list = activity.findViewById(R.id.languageList);
        java.util.List<?> languages = ((app.history2.LanguageAdapter) list.getAdapter()).list;
        int italian = 0;
        while (!"Italian".equals(((LanguageModel) languages.get(italian)).name)) {
            italian++;
        }
        list.scrollToPosition(italian);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(italian).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Locale before = Locale.getDefault();
        try {
            activity.findViewById(R.id.doneView).performClick();
            AppLauncher.await(() -> current() == HOME);
            assertEquals(HOME, current());
            assertEquals("it", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            Locale.setDefault(before);
        }

        android.widget.CompoundButton nightMode = activity.findViewById(R.id.nightModeSwitch);
        nightMode.setChecked(true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(prefs().getBoolean("NightMode", false));
        nightMode.setChecked(false);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(prefs().getBoolean("NightMode", true));
    }
}
