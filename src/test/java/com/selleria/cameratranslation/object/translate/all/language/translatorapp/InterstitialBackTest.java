package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.AdsManager;
import ads.InterstitialAdManager;

/**
 * Ads (job 24): leaving a screen through back shows its interstitial; the stand-in loads no ad, so
 * the screen's own onAdClosed goes on to the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialBackTest {
    private static final int DASHBOARD = 2131362341;
    private static final int HISTORY = 2131361830;
    private static final int FAVOURITE = 2131361821;

    @Before public void start() {
        AppLauncher.prepare();
    }

    @After public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static MainActivity launch() {
        MainActivity main = AppLauncher.startFromLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return main;
    }

    private static void back(MainActivity main) {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test public void historyBackGoesToDashboardAfterTheInterstitial() {
        MainActivity main = launch();
        main.navController.navigate(HISTORY);
        shadowOf(Looper.getMainLooper()).idle();
        back(main);
        assertEquals(DASHBOARD, main.navController.getCurrentDestination().getId());
        assertFalse(InterstitialAdManager.INSTANCE.isShowing().getValue());
    }

    @Test public void premiumSkipsTheAdAndStillGoesOn() {
        MainActivity main = launch();
        AdsManager.INSTANCE.getAdsConfig().setPremium(true);
        try {
            main.navController.navigate(FAVOURITE);
            shadowOf(Looper.getMainLooper()).idle();
            back(main);
            assertEquals(DASHBOARD, main.navController.getCurrentDestination().getId());
        } finally {
            AdsManager.INSTANCE.getAdsConfig().setPremium(false);
        }
    }
}
